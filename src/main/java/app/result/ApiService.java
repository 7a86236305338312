/*
 * Declares the app's HTTP endpoints as one Retrofit interface. Retrofit builds the implementation
 * at runtime; each method turns its arguments into one request and resumes the calling coroutine
 * with a Response around the decoded body. Most reads are GET calls whose identifiers travel as
 * URL path segments, usually a centre id plus uid and tkn. Most writes are POST calls that send a
 * caller-built JsonObject as the body and get a BaseEntity back. Relative paths resolve against
 * the base URL set where the Retrofit instance is built, while a few methods name an absolute URL
 * or take one at call time. The interface holds no state and imposes no call order of its own.
 */
package app.result;

import au.com.dortelio.entity.BaseEntity;
import au.com.dortelio.entity.BoardEntity;
import au.com.dortelio.entity.CalendarEntity;
import au.com.dortelio.entity.CasualEntity;
import au.com.dortelio.entity.CheckInResultEntity;
import au.com.dortelio.entity.ChecklistEntity;
import au.com.dortelio.entity.ChildDetailEntity;
import au.com.dortelio.entity.GarnoToEntity;
import au.com.dortelio.entity.ChildNonAttendEntity;
import au.com.dortelio.entity.CommentEntity;
import au.com.dortelio.entity.ConfigEntity;
import au.com.dortelio.entity.DayAvailabilityEntity;
import au.com.dortelio.entity.BranoTorEntity;
import au.com.dortelio.entity.DiaryEntity;
import au.com.dortelio.entity.EvacuationEntity;
import au.com.dortelio.entity.FormBuilderEntity;
import au.com.dortelio.entity.HazardEntity;
import au.com.dortelio.entity.InfoEntity;
import au.com.dortelio.entity.InjuryEntity;
import au.com.dortelio.entity.LibraryEntity;
import au.com.dortelio.entity.MarketEntity;
import au.com.dortelio.entity.MediaEntity;
import au.com.dortelio.entity.MedicationEntity;
import au.com.dortelio.entity.MeetingEntity;
import au.com.dortelio.entity.NotificationEntity;
import au.com.dortelio.entity.OutcomeEntity;
import au.com.dortelio.entity.ProgramEntity;
import au.com.dortelio.entity.QipEntity;
import au.com.dortelio.entity.ReflectionEntity;
import au.com.dortelio.entity.ReportEntity;
import au.com.dortelio.entity.RoomEntity;
import au.com.dortelio.entity.RosterEntity;
import au.com.dortelio.entity.SettingEntity;
import au.com.dortelio.entity.TimeSheetEntity;
import au.com.dortelio.entity.UnreadMessageEntity;
import au.com.dortelio.entity.UploadTagEntity;
import au.com.dortelio.entity.UserEntity;

import com.google.gson.JsonObject;

import java.util.List;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The final Continuation parameter on each method makes it a Kotlin suspend function as Retrofit
 * sees it, which is why the Java return type is Object; these are called from coroutines. Because
 * the result type is Response<T> rather than T, an HTTP error status does not throw. The caller
 * must check isSuccessful() or code(): body() is null on a non-2xx reply and errorBody() holds the
 * payload instead. Transport failures, such as no connectivity, still surface as an IOException
 * from the suspended call.
 */
public interface ApiService {
    @POST(value = "notifications/delete")
    Object deleteNotification(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    /**
     * Shares the tasks/attendances prefix with revertAttendance and addAttendanceSecondEntry.
     * updateAttendances, further down, posts to the separate relative path attendances/update, so
     * the two methods send different requests.
     */
    @POST(value = "tasks/attendances/update")
    Object updateTaskAttendance(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    @GET(value = "tasks/temperature/report/{centreId}/{uid}/{tkn}")
    Object getTemperatureReport(
        @Path(value = "centreId") String centreId, @Path(value = "uid") String uid,
        @Path(value = "tkn") String tkn,
        Continuation<? super Response<List<ReportEntity>>> continuation);

    /**
     * status is a free string that is copied into the last segment unchecked. getBoard below sends
     * the same kind of status segment for a single board, under the singular board/get prefix.
     */
    @GET(value = "boards/all/{businessId}/{uid}/{tkn}/{status}")
    Object getBoards(
        @Path(value = "businessId") String businessId, @Path(value = "uid") String uid,
        @Path(value = "tkn") String tkn,
        @Path(value = "status") String status,
        Continuation<? super Response<List<BoardEntity>>> continuation);

    /**
     * Returns only the BaseEntity acknowledgement; any result beyond the HTTP status has to be
     * read from that object.
     */
    @POST(value = "users/requestaccessv2")
    Object requestAccess(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    /**
     * The template placeholder is spelled libaryItemId and the Java parameter libraryItemId.
     * Retrofit matches on the annotation value, which agrees with the braces. Changing one without
     * the other makes Retrofit throw when it first parses this method. The reply is a list even
     * though one item is requested.
     */
    @GET(value = "library/getitem/{uid}/{tkn}/{centreId}/{libaryItemId}")
    Object getLibraryItem(
        @Path(value = "uid") String uid, @Path(value = "tkn") String tkn,
        @Path(value = "centreId") String centreId,
        @Path(value = "libaryItemId") String libraryItemId, Continuation<? super Response<List<LibraryEntity>>> continuation);

    /**
     * Shares the staff/roster prefix with bidRosterShift and with the getRoster read, which
     * selects shifts by weekStarting.
     */
    @POST(value = "staff/roster/verifyshifts")
    Object verifyRosterShifts(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    @POST(value = "children/attendance/update")
    Object updateChildAttendance(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    /**
     * Six segments in a fixed order: the date, room and tag are plain strings, so the caller owns
     * the format the endpoint expects. Replies decode into ReportEntity, the element type also
     * used by getAttendancesByWeek, getTemperatureReport, getPrivateNotes and other task reads.
     */
    @GET(value = "tasks/attendances/bydate/{centreId}/{uid}/{tkn}/{attendanceDate}/{roomId}/{tag}")
    Object getAttendancesByDate(
        @Path(value = "centreId") String centreId, @Path(value = "uid") String uid, @Path(value = "tkn") String tkn,
        @Path(value = "attendanceDate") String attendanceDate,
        @Path(value = "roomId") String roomId, @Path(value = "tag") String tag,
        Continuation<? super Response<List<ReportEntity>>> continuation);

    /**
     * Here childId comes right after centreId, ahead of uid and tkn, unlike most child reads,
     * which put uid and tkn first. Retrofit builds the URL from the template, so the parameter
     * order in Java does not affect it.
     */
    @GET(value = "children/documents/{centreId}/{childId}/{uid}/{tkn}")
    Object getChildDocuments(
        @Path(value = "centreId") String centreId, @Path(value = "childId") String childId,
        @Path(value = "uid") String uid,
        @Path(value = "tkn") String tkn,
        Continuation<? super Response<List<InfoEntity>>> continuation);

    /**
     * Mixes both kinds of input: the id is placed in the URL and the JsonObject carries the
     * fields. updateMedication further down has the same shape against a different relative path,
     * medication/update/{access}.
     */
    @POST(value = "children/medication/update/{id}")
    Object updateChildMedication(
        @Body JsonObject jsonObject, @Path(value = "id") String id,
        Continuation<? super Response<BaseEntity>> continuation);

    /**
     * Writes under centre/elterex. The matching reads are getRalbeVik, which uses the same prefix,
     * and getElteRex, which uses the separate elte/rex path; both decode HazardEntity lists.
     */
    @POST(value = "centre/elterex/update")
    Object updateElteRex(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    @POST(value = "tasks/privatenotes/add")
    Object addPrivateNote(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    @POST(value = "events/rsvp")
    Object rsvpEvent(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    @POST(value = "boards/cards/delete")
    Object deleteBoardCard(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    @GET(value = "children/medication/{centreid}/{uid}/{tkn}/{childId}")
    Object getChildMedications(
        @Path(value = "centreid") String centreId, @Path(value = "uid") String uid,
        @Path(value = "tkn") String tkn,
        @Path(value = "childId") String childId,
        Continuation<? super Response<List<MedicationEntity>>> continuation);

    /**
     * A POST that returns data. The reply decodes as a list of GarnoToEntity, the same type
     * getChildGoals reads by GET, rather than the BaseEntity acknowledgement most writes return.
     * queryChildGoals near the end posts to child/goals/query and decodes only a BaseEntity.
     */
    @POST(value = "children/goals")
    Object updateChildGoals(@Body JsonObject jsonObject, Continuation<? super Response<List<GarnoToEntity>>> continuation);

    @POST(value = "media/activity/likecomment")
    Object likeMediaComment(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    /**
     * Lists every excursion for the centre. getExcursion below adds an excursion id after the
     * centre but still decodes a List<DiaryEntity>, so even a single lookup comes back as a list.
     */
    @GET(value = "children/getexcursions/{centreid}/{uid}/{tkn}")
    Object getExcursions(
        @Path(value = "centreid") String centreId, @Path(value = "uid") String uid, @Path(value = "tkn") String tkn,
        Continuation<? super Response<List<DiaryEntity>>> continuation);

    @POST(value = "children/handover/add")
    Object addHandover(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    /**
     * addMedication near the end posts to the shorter relative path medication/add, so the two
     * methods hit different routes even though both take only a JsonObject.
     */
    @POST(value = "children/medication/add")
    Object addChildMedication(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    /**
     * Only centre, uid and tkn are sent. The server decides which children belong to this uid,
     * since no parent id appears in the request.
     */
    @GET(value = "children/getbyparent/{centreId}/{uid}/{tkn}")
    Object getChildrenByParent(
        @Path(value = "centreId") String centreId, @Path(value = "uid") String uid, @Path(value = "tkn") String tkn,
        Continuation<? super Response<List<UserEntity>>> continuation);

    /**
     * Shares the centres/policies prefix with getPolicies, but adds a documentId segment straight
     * after centreId. That moves uid and tkn one position right. Both methods decode into
     * List<SettingEntity>.
     */
    @GET(value = "centres/policies/{centreId}/{documentId}/{uid}/{tkn}")
    Object getPolicyDocument(
        @Path(value = "centreId") String centreId, @Path(value = "documentId") String documentId,
        @Path(value = "uid") String uid, @Path(value = "tkn") String tkn,
        Continuation<? super Response<List<SettingEntity>>> continuation);

    @GET(value = "tasks/privatenotes/{centreId}/{uid}/{tkn}/{childId}")
    Object getPrivateNotes(
        @Path(value = "centreId") String centreId, @Path(value = "uid") String uid, @Path(value = "tkn") String tkn,
        @Path(value = "childId") String childId,
        Continuation<? super Response<List<ReportEntity>>> continuation);

    /**
     * A read sent as POST, with the criteria in the JsonObject, decoding a list of MediaEntity.
     * getRelatedMediaPosts is the GET counterpart: it takes the post id in the path and decodes
     * only a BaseEntity.
     */
    @POST(value = "posts/related")
    Object getRelatedPosts(@Body JsonObject jsonObject, Continuation<? super Response<List<MediaEntity>>> continuation);

    /**
     * Removes a message-board entry. deleteStaffMessage near the end posts to staff/message/delete
     * and returns raw ResponseBody instead of a BaseEntity.
     */
    @POST(value = "staff/messageboard/delete")
    Object deleteMessage(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    /**
     * Filtered by roomId in the last segment. getChildren fetches the centre's children without a
     * room filter.
     */
    @GET(value = "children/today/{centreId}/{uid}/{tkn}/{roomId}")
    Object getChildrenToday(
        @Path(value = "centreId") String centreId, @Path(value = "uid") String uid, @Path(value = "tkn") String tkn,
        @Path(value = "roomId") String roomId,
        Continuation<? super Response<List<UserEntity>>> continuation);

    /**
     * Paging is offset-based, with limit before skip in the URL. Ints are written as their decimal
     * text, so limit 20 with skip 40 asks for the third page of twenty as .../20/40. Nothing here
     * rejects a negative value; -1 would be sent literally.
     */
    @GET(value = "library/getitems/{uid}/{tkn}/{centreId}/{filter}/{sortBy}/{limit}/{skip}")
    Object getLibraryItems(
        @Path(value = "uid") String uid, @Path(value = "tkn") String tkn, @Path(value = "centreId") String centreId,
        @Path(value = "filter") String filter, @Path(value = "sortBy") String sortBy,
        @Path(value = "limit") int limit, @Path(value = "skip") int skip,
        Continuation<? super Response<List<LibraryEntity>>> continuation);

    /**
     * filter and weekStarting are opaque strings. getMonthlyVacancies covers the same data by
     * month and takes year and month as ints instead of a week start.
     */
    @GET(value = "bookings/vacancy/{centreId}/{uid}/{tkn}/{filter}/{weekStarting}")
    Object getVacancies(
        @Path(value = "centreId") String centreId, @Path(value = "uid") String uid,
        @Path(value = "tkn") String tkn, @Path(value = "filter") String filter,
        @Path(value = "weekStarting") String weekStarting,
        Continuation<? super Response<List<DayAvailabilityEntity>>> continuation);

    /**
     * Lists the centre's forms. getForm adds a form id segment, and both decode
     * List<FormBuilderEntity>.
     */
    @GET(value = "centre/forms/{centreid}/{uid}/{tkn}")
    Object getForms(
        @Path(value = "centreid") String centreId, @Path(value = "uid") String uid, @Path(value = "tkn") String tkn,
        Continuation<? super Response<List<FormBuilderEntity>>> continuation);

    /**
     * Shares the staff/reflections/get prefix with getStaffReflections further down, which has
     * three loosely named segments and returns the raw body instead of decoded ReflectionEntity
     * objects.
     */
    @GET(value = "staff/reflections/get/{centreId}/{uid}/{tkn}")
    Object getReflections(
        @Path(value = "centreId") String centreId, @Path(value = "uid") String uid, @Path(value = "tkn") String tkn,
        Continuation<? super Response<List<ReflectionEntity>>> continuation);

    @POST(value = "staff/documents/feedback")
    Object addStaffDocumentFeedback(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    @POST(value = "staff/messageboard/comment")
    Object addMessageComment(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    /**
     * Swap-shop calls carry no centre id: uid and tkn come first, then the product id. The reply
     * is a list of MarketEntity, the type getSwapShopItems also decodes.
     */
    @GET(value = "swapshop/get/{uid}/{tkn}/{productid}")
    Object getSwapShopItem(
        @Path(value = "uid") String uid, @Path(value = "tkn") String tkn,
        @Path(value = "productid") String productId,
        Continuation<? super Response<List<MarketEntity>>> continuation);

    /**
     * The second segment is bound from parentId, where most reads put uid, and tkn follows it
     * directly. A caller that passes a uid here sends it into that same position.
     */
    @GET(value = "bookings/children/rooms/{centreId}/{parentId}/{tkn}")
    Object getBookingChildrenRooms(
        @Path(value = "centreId") String centreId, @Path(value = "parentId") String parentId,
        @Path(value = "tkn") String tkn,
        Continuation<? super Response<List<UserEntity>>> continuation);

    @POST(value = "staff/status/update")
    Object updateStaffStatus(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    /**
     * Sends neither uid nor tkn, only the date and region strings. getCentreWeather is a separate
     * call keyed by centre and location under the centres prefix.
     */
    @GET(value = "weather/{date}/{region}")
    Object getWeather(
        @Path(value = "date") String date,
        @Path(value = "region") String region,
        Continuation<? super Response<List<InfoEntity>>> continuation);

    @POST(value = "parents/child/signin")
    Object signInChild(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    /**
     * Decodes a list of RoomEntity for the centre, scoped by the calling uid and tkn.
     */
    @GET(value = "staff/dataforleftmenu/{centreId}/{uid}/{tkn}")
    Object getLeftMenuData(
        @Path(value = "centreId") String centreId, @Path(value = "uid") String uid, @Path(value = "tkn") String tkn,
        Continuation<? super Response<List<RoomEntity>>> continuation);

    /**
     * Posts under centres/welterex, the prefix getWelteRex reads from. addWelterex near the end
     * posts to the bare welterex/add path instead.
     */
    @POST(value = "centres/welterex/add")
    Object addWelteRex(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    @POST(value = "staff/reflection/add")
    Object addReflection(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    /**
     * Decodes CasualEntity lists, the same element type getWaitlist reads. bookCasualDay and
     * bookCasualDays write under bookings.
     */
    @GET(value = "bookings/booked/{centreId}/{uid}/{tkn}")
    Object getBookedDays(
        @Path(value = "centreId") String centreId, @Path(value = "uid") String uid, @Path(value = "tkn") String tkn,
        Continuation<? super Response<List<CasualEntity>>> continuation);

    /**
     * Posts a receipt under tasks/bottles; updateBottle and deleteBottle change entries under the
     * same prefix.
     */
    @POST(value = "tasks/bottles/receipt")
    Object addBelviRen(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    @GET(value = "events/get/{year}/{month}/{centreid}/{uid}/{tkn}")
    Object getEvents(
        @Path(value = "year") String year, @Path(value = "month") String month,
        @Path(value = "centreid") String centreId, @Path(value = "uid") String uid,
        @Path(value = "tkn") String tkn,
        Continuation<? super Response<ResponseBody>> continuation);

    @POST(value = "notifications/push")
    Object pushNotification(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    /**
     * Keyed by roomName, whereas getNappyChanges below is keyed by roomId. The name is
     * URL-encoded, so a room name with spaces reaches the server with %20 in place of each space.
     */
    @GET(value = "tasks/nappychangestoday/{centreId}/{uid}/{tkn}/{roomName}")
    Object getNappyChangesToday(
        @Path(value = "centreId") String centreId, @Path(value = "uid") String uid, @Path(value = "tkn") String tkn,
        @Path(value = "roomName") String roomName,
        Continuation<? super Response<List<ReportEntity>>> continuation);

    /**
     * Reports activity on a media item. The reply is only a BaseEntity, so nothing about the
     * tracked item comes back.
     */
    @POST(value = "media/activity/track")
    Object trackMediaActivity(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    @POST(value = "centres/qip/feedback")
    Object addQipFeedback(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    /**
     * Acknowledges under the centre/documents path. acknowledgeStaffDocument writes to
     * staff/documents, so the two acknowledgements go to different routes.
     */
    @POST(value = "centre/documents/acknowledge")
    Object acknowledgeCentreDocument(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    @POST(value = "curriculum/experience/evaluation")
    Object addExperienceEvaluation(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    @POST(value = "staff/messageboard/read")
    Object markMessageRead(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    /**
     * status filters the reports as a free string. getChildInjuryReports and
     * getOutstandingInjuryReports decode the same InjuryEntity type per child.
     */
    @GET(value = "tasks/centresincidentreports/{centreId}/{uid}/{tkn}/{status}")
    Object getCentreIncidentReports(
        @Path(value = "centreId") String centreId, @Path(value = "uid") String uid,
        @Path(value = "tkn") String tkn,
        @Path(value = "status") String status, Continuation<? super Response<List<InjuryEntity>>> continuation);

    /**
     * Paged like getLibraryItems, with limit before skip, and filtered by notificationType; the
     * reply is raw text. getStaffNotifications uses the same paging order but has no type segment
     * and decodes NotificationEntity objects.
     */
    @GET(value = "notifications/get/{centreid}/{uid}/{tkn}/{notificationType}/{limit}/{skip}")
    Object getNotifications(
        @Path(value = "centreid") String centreId, @Path(value = "uid") String uid, @Path(value = "tkn") String tkn,
        @Path(value = "notificationType") String notificationType, @Path(value = "limit") int limit,
        @Path(value = "skip") int skip, Continuation<? super Response<ResponseBody>> continuation);

    /**
     * Posts under children/branotor/track. getDevelopmentalSummaries reads the children/branotor
     * prefix by centre and child.
     */
    @POST(value = "children/branotor/track")
    Object trackBranoTor(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    /**
     * Reads by child through tasks/galneza/child. getGalneZa reads one record by id under
     * tasks/galneza/get, and addGalneZa, editGalneZa and updateGalneZa write under the same
     * prefix. The reads decode InjuryEntity.
     */
    @GET(value = "tasks/galneza/child/{centreId}/{uid}/{tkn}/{childId}")
    Object getChildInjuryReports(
        @Path(value = "centreId") String centreId, @Path(value = "uid") String uid, @Path(value = "tkn") String tkn,
        @Path(value = "childId") String childId,
        Continuation<? super Response<List<InjuryEntity>>> continuation);

    /**
     * Writes one checklist update. getChecklistTypes and getChecklistsByDate read checklists back
     * as ChecklistEntity lists.
     */
    @POST(value = "tasks/checklist/update")
    Object updateChecklist(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    @POST(value = "staff/personaldocuments/add")
    Object addPersonalDocument(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    /**
     * One room-scoped call that decodes ReportEntity rows, keyed by roomId in the last segment.
     */
    @GET(value = "tasks/sleepcheckandsleeptimes/{centreId}/{uid}/{tkn}/{roomId}")
    Object getSleepChecks(
        @Path(value = "centreId") String centreId, @Path(value = "uid") String uid, @Path(value = "tkn") String tkn,
        @Path(value = "roomId") String roomId,
        Continuation<? super Response<List<ReportEntity>>> continuation);

    @POST(value = "staff/messageboard/update")
    Object updateMessage(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    /**
     * Fetches one event by id but decodes a list of CalendarEntity, the same type getEventsPdf
     * returns. getEvents returns the month's events as raw text instead.
     */
    @GET(value = "events/getbyid/{centreid}/{uid}/{tkn}/{eventid}")
    Object getEventById(
        @Path(value = "centreid") String centreId, @Path(value = "uid") String uid, @Path(value = "tkn") String tkn,
        @Path(value = "eventid") String eventId,
        Continuation<? super Response<List<CalendarEntity>>> continuation);

    /**
     * Posts to centre/forms/add. addCentreForm near the end posts to centre/form/add, singular,
     * which is a different route.
     */
    @POST(value = "centre/forms/add")
    Object addForm(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    /**
     * The v3 segment is part of the fixed path, so this method only reaches that route of daily
     * information.
     */
    @POST(value = "tasks/dailyinformationv3/update")
    Object updateDailyInformation(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    /**
     * One of the few reads without uid and tkn: only postId and centreId are sent, with the post
     * id first. The likes decode as a list of UserEntity.
     */
    @GET(value = "media/likes/get/{postId}/{centreId}")
    Object getMediaLikes(@Path(value = "postId") String postId, @Path(value = "centreId") String centreId, Continuation<? super Response<List<UserEntity>>> continuation);

    /**
     * year and month are ints, so they are sent without padding: month 3 goes out as /3, not /03.
     * filter sits before them, after tkn.
     */
    @GET(value = "bookings/vacancy/monthly/{centreId}/{uid}/{tkn}/{filter}/{year}/{month}")
    Object getMonthlyVacancies(
        @Path(value = "centreId") String centreId, @Path(value = "uid") String uid,
        @Path(value = "tkn") String tkn,
        @Path(value = "filter") String filter, @Path(value = "year") int year,
        @Path(value = "month") int month,
        Continuation<? super Response<List<DayAvailabilityEntity>>> continuation);

    /**
     * The search text becomes a path segment, so Retrofit percent-encodes it. A term containing a
     * slash or a question mark is sent as %2F or %3F instead of splitting the path or starting a
     * query string. The raw reply is parsed by the caller.
     */
    @GET(value = "children/search/{centreId}/{uid}/{tkn}/{searchfor}")
    Object searchChildren(
        @Path(value = "centreId") String centreId, @Path(value = "uid") String uid, @Path(value = "tkn") String tkn,
        @Path(value = "searchfor") String searchFor,
        Continuation<? super Response<ResponseBody>> continuation);

    /**
     * Only the ordering change is posted; the new order travels inside the JsonObject, since no
     * card or list id appears in the URL.
     */
    @POST(value = "boards/cards/update/order")
    Object updateCardOrder(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    /**
     * Paging segments come last, limit then skip, after the centre, uid and tkn.
     */
    @GET(value = "notifications/staff/{centreid}/{uid}/{tkn}/{limit}/{skip}")
    Object getStaffNotifications(
        @Path(value = "centreid") String centreId, @Path(value = "uid") String uid,
        @Path(value = "tkn") String tkn,
        @Path(value = "limit") int limit, @Path(value = "skip") int skip,
        Continuation<? super Response<List<NotificationEntity>>> continuation);

    /**
     * Decodes one InfoEntity rather than a list, so the reply must be a single JSON object for the
     * converter to map it.
     */
    @GET(value = "centres/welterex/get/{centreid}/{uid}/{tkn}")
    Object getWelteRex(
        @Path(value = "centreid") String centreId, @Path(value = "uid") String uid, @Path(value = "tkn") String tkn,
        Continuation<? super Response<InfoEntity>> continuation);

    /**
     * Adds a staff diary entry. updateDiary edits under staff/diary, while updateDiaryEntry near
     * the end posts to the separate diary/entry/update path.
     */
    @POST(value = "staff/diary/add")
    Object addDiary(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    @POST(value = "library/borrow")
    Object borrowLibraryItem(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    @POST(value = "staff/reflection/update")
    Object updateReflection(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    @POST(value = "staff/diary/update")
    Object updateDiary(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    /**
     * addSecondEntry near the end posts to second/entry/add, a different route with the same
     * body-only shape.
     */
    @POST(value = "tasks/attendances/secondentry")
    Object addAttendanceSecondEntry(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    /**
     * Decodes UserEntity records for media/nottagged. getUntaggedMedia near the end reads
     * untagged/media/get and returns raw text instead.
     */
    @GET(value = "media/nottagged/{centreId}/{uid}/{tkn}")
    Object getNotTaggedChildren(
        @Path(value = "centreId") String centreId, @Path(value = "uid") String uid, @Path(value = "tkn") String tkn,
        Continuation<? super Response<List<UserEntity>>> continuation);

    /**
     * Returns only a BaseEntity. logUserActivity near the end posts to user/activity/log and
     * returns raw ResponseBody, while logDevice posts to users/logdevice.
     */
    @POST(value = "users/log")
    Object logUser(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    /**
     * Posts to notifications/post/mute. muteNotificationPost near the end uses the singular
     * notification/post/mute path, so the two are separate requests.
     */
    @POST(value = "notifications/post/mute")
    Object mutePostNotifications(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    /**
     * Marks messages as read in bulk through a body-only POST; markMessageRead handles one message
     * under staff/messageboard/read.
     */
    @POST(value = "staff/messageboard/allread")
    Object markAllMessagesRead(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    @GET(value = "visitors/regular/get/{centreid}/{uid}/{tkn}")
    Object getRegularVisitors(
        @Path(value = "centreid") String centreId, @Path(value = "uid") String uid, @Path(value = "tkn") String tkn,
        Continuation<? super Response<List<UserEntity>>> continuation);

    /**
     * Updates a card; updateCardOrder handles card ordering separately under
     * boards/cards/update/order.
     */
    @POST(value = "boards/cards/update")
    Object updateBoardCard(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    /**
     * The parameters are declared centreid, uid, tkn, postId, but the template starts with postId.
     * Retrofit places each value by its annotation name, so the URL is always
     * postId/centreid/uid/tkn whatever order the arguments are passed in.
     */
    @GET(value = "media/getrelatedposts/{postId}/{centreid}/{uid}/{tkn}")
    Object getRelatedMediaPosts(
        @Path(value = "centreid") String centreId, @Path(value = "uid") String uid,
        @Path(value = "tkn") String tkn,
        @Path(value = "postId") String postId, Continuation<? super Response<BaseEntity>> continuation);

    /**
     * Decodes a single UploadTagEntity, not a list, so the reply must be one JSON object.
     * getCustomTags reads a list of OutcomeEntity under tasks/getcustomtags.
     */
    @GET(value = "tasks/gettags/{centreId}/{uid}/{tkn}")
    Object getTags(
        @Path(value = "centreId") String centreId, @Path(value = "uid") String uid,
        @Path(value = "tkn") String tkn,
        Continuation<? super Response<UploadTagEntity>> continuation);

    /**
     * Despite the getpdf segment, the reply is decoded as a list of CalendarEntity by the same
     * converter as the other reads.
     */
    @GET(value = "events/getpdf/{centreid}/{uid}/{tkn}")
    Object getEventsPdf(
        @Path(value = "centreid") String centreId,
        @Path(value = "uid") String uid,
        @Path(value = "tkn") String tkn,
        Continuation<? super Response<List<CalendarEntity>>> continuation);

    /**
     * Adds a temperature entry. deleteTemperature removes one, and getTemperatureReport reads them
     * back as ReportEntity rows.
     */
    @POST(value = "tasks/temperature/add")
    Object addTemperature(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    @POST(value = "children/nonattendance")
    Object addNonAttendance(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    /**
     * Decodes one EvacuationEntity object. updateEvacuation posts changes under
     * centres/evacuation/update.
     */
    @GET(value = "centres/evacuation/{centreid}/{uid}/{tkn}")
    Object getEvacuation(
        @Path(value = "centreid") String centreId, @Path(value = "uid") String uid, @Path(value = "tkn") String tkn,
        Continuation<? super Response<EvacuationEntity>> continuation);

    /**
     * Books one casual day; bookCasualDays posts under bookings/casualdays, and cancelCasualDay
     * under bookings/casualday/cancel.
     */
    @POST(value = "bookings/casualday")
    Object bookCasualDay(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    /**
     * Returns raw text keyed by startDate. getPersonalTimesheet reads the timesheet/personal path
     * by weekStarting and decodes TimeSheetEntity objects.
     */
    @GET(value = "staff/timesheet/{centreId}/{uid}/{tkn}/{startDate}")
    Object getTimesheet(
        @Path(value = "centreId") String centreId,
        @Path(value = "uid") String uid,
        @Path(value = "tkn") String tkn,
        @Path(value = "startDate") String startDate,
        Continuation<? super Response<ResponseBody>> continuation);

    @GET(value = "staff/documents/{centreId}/{uid}/{tkn}")
    Object getStaffDocuments(
        @Path(value = "centreId") String centreId, @Path(value = "uid") String uid, @Path(value = "tkn") String tkn,
        Continuation<? super Response<List<SettingEntity>>> continuation);

    @GET(value = "curriculum/getdetails/{centreId}/{userId}/{token}/{programId}")
    Object getProgramDetails(
        @Path(value = "centreId") String centreId,
        @Path(value = "userId") String userId,
        @Path(value = "token") String token,
        @Path(value = "programId") String programId,
        Continuation<? super Response<List<ProgramEntity>>> continuation);

    /**
     * Posts to staff/documents/acknowledge. acknowledgeCentreDocument posts to
     * centre/documents/acknowledge, so each acknowledges against its own route.
     */
    @POST(value = "staff/documents/acknowledge")
    Object acknowledgeStaffDocument(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    /**
     * Sends only the centre id, with no uid or tkn. Any result beyond the HTTP status is in the
     * returned BaseEntity.
     */
    @GET(value = "media/checklimit/{centreid}")
    Object checkMediaLimit(@Path(value = "centreid") String centreId, Continuation<? super Response<BaseEntity>> continuation);

    // Fetches the raw body of a full URL given at call time.
    @GET
    Object getByUrl(@Url String url, Continuation<? super Response<ResponseBody>> continuation);

    /**
     * Writes child changes; the id of the child being changed has to be inside the JsonObject,
     * since the path has no id segment.
     */
    @POST(value = "children/update")
    Object updateChild(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    @POST(value = "curriculum/stafffeedback")
    Object addCurriculumStaffFeedback(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    /**
     * Posts under staff/children/checkin. checkInChild near the end posts to in/child/check, a
     * different route.
     */
    @POST(value = "staff/children/checkin")
    Object checkInChildren(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    /**
     * The segment after timeline comes from apiType, whose placeholder is spelled apitType, so one
     * method reaches several timeline routes. Parameters are not in template order, but the URL is
     * always apiType, centreid, uid, tkn, filterby, limit, skip. Passing getfiltered as apiType
     * builds the same path getFilteredTimeline builds.
     */
    @GET(value = "timeline/{apitType}/{centreid}/{uid}/{tkn}/{filterby}/{limit}/{skip}")
    Object getTimeline(
        @Path(value = "apitType") String apiType, @Path(value = "uid") String uid,
        @Path(value = "tkn") String tkn,
        @Path(value = "centreid") String centreId, @Path(value = "filterby") String filterBy,
        @Path(value = "limit") int limit, @Path(value = "skip") int skip,
        Continuation<? super Response<ResponseBody>> continuation);

    /**
     * Removes a comment under staff/messageboard/comment, the prefix addMessageComment posts to.
     */
    @POST(value = "staff/messageboard/comment/delete")
    Object deleteMessageComment(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    /**
     * Posts to staff/checkin/comments. addCheckinComments near the end targets
     * checkin/comments/add instead.
     */
    @POST(value = "staff/checkin/comments")
    Object addCheckInComment(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    /**
     * uid and tkn come before centreId here, the reverse of most centre-scoped reads. The raw
     * reply is parsed by the caller.
     */
    @GET(value = "staff/responsibleperson/{uid}/{tkn}/{centreId}")
    Object getResponsiblePersons(@Path(value = "uid") String uid, @Path(value = "tkn") String tkn, @Path(value = "centreId") String centreId, Continuation<? super Response<ResponseBody>> continuation);

    /**
     * childId is the first segment and centreId the second, so mixing up the two string arguments
     * still compiles but swaps them in the URL.
     */
    @GET(value = "parents/details/getbychild/{childId}/{centreId}/{uid}/{tkn}")
    Object getParentsByChild(
        @Path(value = "childId") String childId, @Path(value = "centreId") String centreId, @Path(value = "uid") String uid, @Path(value = "tkn") String tkn,
        Continuation<? super Response<List<UserEntity>>> continuation);

    /**
     * Reverses an attendance record through the tasks/attendances prefix; what is reverted is
     * identified inside the JsonObject.
     */
    @POST(value = "tasks/attendances/revert")
    Object revertAttendance(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    /**
     * Posts to tasks/notes/add. addTaskNote near the end posts to task/note/add, and
     * addPrivateNote to tasks/privatenotes/add.
     */
    @POST(value = "tasks/notes/add")
    Object addNote(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    /**
     * Returns raw text. getStaffDiary near the end reads staff/diary/get with three loosely named
     * segments.
     */
    @GET(value = "staff/diary/{centreId}/{uid}/{tkn}")
    Object getDiaries(
        @Path(value = "centreId") String centreId, @Path(value = "uid") String uid,
        @Path(value = "tkn") String tkn,
        Continuation<? super Response<ResponseBody>> continuation);

    @POST(value = "staff/roster/shiftbid")
    Object bidRosterShift(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    /**
     * Decodes staff locations as UserEntity records, unlike getStaffLocation near the end, which
     * returns raw text from staff/location/get.
     */
    @GET(value = "staff/location/{centreId}/{uid}/{tkn}")
    Object getStaffLocations(
        @Path(value = "centreId") String centreId, @Path(value = "uid") String uid,
        @Path(value = "tkn") String tkn,
        Continuation<? super Response<List<UserEntity>>> continuation);

    /**
     * Sends the same request as getCentreConfig, the path centres/get/{centreId}, but decodes it
     * as a list of InfoEntity. Any change to that endpoint's reply affects both methods.
     */
    @GET(value = "centres/get/{centreId}")
    Object getCentreInfo(
        @Path(value = "centreId") String centreId,
        Continuation<? super Response<List<InfoEntity>>> continuation);

    /**
     * Deletes through the v2 route under tasks/calvotor; updateCalvoTor posts to the matching
     * updatev2 route.
     */
    @POST(value = "tasks/calvotor/deletev2")
    Object deleteCalvoTor(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    /**
     * Decodes one ChildDetailEntity. getChildDailyStatsV2 takes the same five segments under
     * dailystatsv2 and returns raw text instead.
     */
    @GET(value = "children/dailystats/{centreId}/{uid}/{tkn}/{childId}/{date}")
    Object getChildDailyStats(
        @Path(value = "centreId") String centreId, @Path(value = "uid") String uid, @Path(value = "tkn") String tkn, @Path(value = "childId") String childId, @Path(value = "date") String date,
        Continuation<? super Response<ChildDetailEntity>> continuation);

    /**
     * Sends no room or date filter, only the centre, uid and tkn.
     */
    @GET(value = "children/get/{centreId}/{uid}/{tkn}")
    Object getChildren(
        @Path(value = "centreId") String centreId, @Path(value = "uid") String uid, @Path(value = "tkn") String tkn,
        Continuation<? super Response<List<UserEntity>>> continuation);

    /**
     * Same path as getCentreInfo, parsed into a list of ConfigEntity instead of InfoEntity. The
     * two are views of one reply, so its shape has to satisfy both types.
     */
    @GET(value = "centres/get/{centreId}")
    Object getCentreConfig(
        @Path(value = "centreId") String centreId,
        Continuation<? super Response<List<ConfigEntity>>> continuation);

    @POST(value = "swapshop/update")
    Object updateSwapShopItem(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    /**
     * One of the few POSTs with a dedicated reply type: it decodes a CheckInResultEntity rather
     * than the plain BaseEntity acknowledgement.
     */
    @POST(value = "staff/checkinout/pin")
    Object checkInOutByPin(@Body JsonObject jsonObject, Continuation<? super Response<CheckInResultEntity>> continuation);

    /**
     * Decodes a single UserEntity object. The PIN and any other lookup fields travel in the body,
     * not in the URL.
     */
    @POST(value = "parents/getchildbypin")
    Object getChildByPin(@Body JsonObject jsonObject, Continuation<? super Response<UserEntity>> continuation);

    @POST(value = "poll/vote")
    Object votePoll(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    /**
     * Paged with limit then skip, after filter. getSwapShopComments pages the same way.
     */
    @GET(value = "swapshop/all/{uid}/{tkn}/{filter}/{limit}/{skip}")
    Object getSwapShopItems(
        @Path(value = "uid") String uid, @Path(value = "tkn") String tkn,
        @Path(value = "filter") String filter,
        @Path(value = "limit") int limit, @Path(value = "skip") int skip,
        Continuation<? super Response<List<MarketEntity>>> continuation);

    @GET(value = "visitors/get/{centreid}/{uid}/{tkn}")
    Object getVisitors(
        @Path(value = "centreid") String centreId, @Path(value = "uid") String uid, @Path(value = "tkn") String tkn,
        Continuation<? super Response<List<UserEntity>>> continuation);

    /**
     * weekStarting is copied as given, so its date format is the caller's responsibility.
     */
    @GET(value = "staff/roster/{centreId}/{uid}/{tkn}/{weekStarting}")
    Object getRoster(
        @Path(value = "centreId") String centreId, @Path(value = "uid") String uid,
        @Path(value = "tkn") String tkn,
        @Path(value = "weekStarting") String weekStarting,
        Continuation<? super Response<List<RosterEntity>>> continuation);

    /**
     * Creates a board. addBoardList and addBoardCard create lists and cards under boards/list and
     * boards/cards.
     */
    @POST(value = "boards/add")
    Object addBoard(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    @POST(value = "media/comments/delete")
    Object deleteMediaComment(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    @GET(value = "children/dailystatsv2/{centreId}/{uid}/{tkn}/{childId}/{date}")
    Object getChildDailyStatsV2(
        @Path(value = "centreId") String centreId, @Path(value = "uid") String uid, @Path(value = "tkn") String tkn,
        @Path(value = "childId") String childId, @Path(value = "date") String date,
        Continuation<? super Response<ResponseBody>> continuation);

    /**
     * Decodes allergy data as UserEntity records rather than a dedicated type.
     */
    @GET(value = "tasks/allergies/{centreId}/{uid}/{tkn}")
    Object getAllergies(
        @Path(value = "centreId") String centreId, @Path(value = "uid") String uid,
        @Path(value = "tkn") String tkn,
        Continuation<? super Response<List<UserEntity>>> continuation);

    /**
     * Paging is skip then limit here, the reverse of getLibraryItems: skip 0 and limit 25 produce
     * .../0/25 for the first page. Swapping the two int arguments compiles but asks for a
     * different slice.
     */
    @GET(value = "centre/medication/{centreId}/{uid}/{tkn}/{filter}/{skip}/{limit}")
    Object getCentreMedications(
        @Path(value = "centreId") String centreId, @Path(value = "uid") String uid, @Path(value = "tkn") String tkn,
        @Path(value = "filter") String filter, @Path(value = "skip") int skip,
        @Path(value = "limit") int limit, Continuation<? super Response<List<MedicationEntity>>> continuation);

    /**
     * Posts to tasks/nappychanges/update. updateNappyChanges near the end uses
     * nappy/changes/update, a separate route.
     */
    @POST(value = "tasks/nappychanges/update")
    Object updateNappyChange(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    /**
     * Decodes a JSON array of plain strings, so each element must be a JSON string for the
     * converter to produce List<String>.
     */
    @GET(value = "children/devmilestones/{centreId}/{childId}/{uid}/{tkn}")
    Object getDevelopmentalMilestones(
        @Path(value = "centreId") String centreId, @Path(value = "childId") String childId,
        @Path(value = "uid") String uid, @Path(value = "tkn") String tkn,
        Continuation<? super Response<List<String>>> continuation);

    @POST(value = "boards/list/update")
    Object updateBoardList(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    @POST(value = "media/post/update")
    Object updatePost(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    /**
     * reportDate is the final segment and is copied unchanged, so its format is set by the caller.
     */
    @GET(value = "tasks/checklisttype/{centreId}/{uid}/{tkn}/{reportDate}")
    Object getChecklistTypes(
        @Path(value = "centreId") String centreId, @Path(value = "uid") String uid, @Path(value = "tkn") String tkn,
        @Path(value = "reportDate") String reportDate,
        Continuation<? super Response<List<ChecklistEntity>>> continuation);

    /**
     * Writes to staff/update. updateStaffStatus posts to staff/status/update, and updateUser to
     * users/update.
     */
    @POST(value = "staff/update")
    Object updateStaff(
        @Body JsonObject jsonObject,
        Continuation<? super Response<BaseEntity>> continuation);

    /**
     * Fixed to the getfiltered route; uid and tkn are declared first, but the URL still follows
     * the template, centreid/uid/tkn/filterby/limit/skip.
     */
    @GET(value = "timeline/getfiltered/{centreid}/{uid}/{tkn}/{filterby}/{limit}/{skip}")
    Object getFilteredTimeline(
        @Path(value = "uid") String uid, @Path(value = "tkn") String tkn,
        @Path(value = "centreid") String centreId,
        @Path(value = "filterby") String filterBy, @Path(value = "limit") int limit,
        @Path(value = "skip") int skip, Continuation<? super Response<ResponseBody>> continuation);

    /**
     * Reads centre/elterex/get into HazardEntity. getElteRex near the end reads the separate
     * elte/rex/get path into the same type.
     */
    @GET(value = "centre/elterex/get/{centreId}/{uid}/{tkn}")
    Object getRalbeVik(
        @Path(value = "centreId") String centreId, @Path(value = "uid") String uid, @Path(value = "tkn") String tkn,
        Continuation<? super Response<List<HazardEntity>>> continuation);

    /**
     * Unlike most writes, the reply is decoded as a MediaEntity. likeMediaActivity near the end
     * posts to the same media/activity/like path with the same reply type.
     */
    @POST(value = "media/activity/like")
    Object likeMedia(@Body JsonObject jsonObject, Continuation<? super Response<MediaEntity>> continuation);

    @POST(value = "swapshop/comments/add")
    Object addSwapShopComment(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    @POST(value = "swapshop/add")
    Object addSwapShopItem(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    /**
     * Creates a record under tasks/galneza. editGalneZa and updateGalneZa post to separate edit
     * and update routes under the same prefix.
     */
    @POST(value = "tasks/galneza/add")
    Object addGalneZa(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    @POST(value = "parents/device/signin")
    Object signInDevice(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    @GET("https://openlibrary.org/api/books")
    Object getBooks(@Query("bibkeys") String bookIds, @Query("jscmd") String jscmd,
             @Query("format") String type, Continuation<? super Response<JsonObject>> continuation);

    /**
     * Fetches one form by formid. It decodes List<FormBuilderEntity>, so a single form comes back
     * wrapped in a list.
     */
    @GET(value = "centre/forms/form/{centreid}/{uid}/{tkn}/{formid} ")
    Object getForm(
        @Path(value = "centreid") String centreId, @Path(value = "uid") String uid, @Path(value = "tkn") String tkn,
        @Path(value = "formid") String formId,
        Continuation<? super Response<List<FormBuilderEntity>>> continuation);

    @POST(value = "media/post/delete")
    Object deletePost(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    /**
     * Updates under centre/velnovex. addWelreVan adds under the same prefix, and getVelnoVex reads
     * it back as MeetingEntity.
     */
    @POST(value = "centre/velnovex/update")
    Object updateWelreVan(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    @POST(value = "curriculum/updatecompleted")
    Object updateCurriculumCompleted(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    @POST(value = "centre/elterex/add")
    Object addElteRex(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    /**
     * Signs a child out through the parents prefix. signInChild is its counterpart, and
     * checkOutChildren is the staff-side route.
     */
    @POST(value = "parents/child/signout")
    Object signOutChild(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    @POST(value = "media/post/pin")
    Object pinPost(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    @POST(value = "tasks/galneza/edit")
    Object editGalneZa(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    /**
     * Decodes a single UnreadMessageEntity object rather than a list.
     */
    @GET(value = "staff/messageboard/unread/{centreId}/{uid}/{tkn}")
    Object getUnreadMessages(
        @Path(value = "centreId") String centreId, @Path(value = "uid") String uid, @Path(value = "tkn") String tkn,
        Continuation<? super Response<UnreadMessageEntity>> continuation);

    /**
     * The template order is businessId, boardId, uid, tkn, status, while the parameters put
     * boardId after tkn. Retrofit binds by name, so boardId always lands second in the URL. The
     * prefix is singular board/get, unlike getBoards under boards/all.
     */
    @GET(value = "board/get/{businessId}/{boardId}/{uid}/{tkn}/{status}")
    Object getBoard(
        @Path(value = "businessId") String businessId, @Path(value = "uid") String uid,
        @Path(value = "tkn") String tkn,
        @Path(value = "boardId") String boardId, @Path(value = "status") String status,
        Continuation<? super Response<BoardEntity>> continuation);

    @POST(value = "newsletter/track")
    Object trackNewsletter(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    /**
     * getWaitlist reads CasualEntity rows. addBookingWaitlist posts under bookings/waitlist/,
     * while addToWaitlist and updateWaitlist use the separate waitlist prefix.
     */
    @GET(value = "bookings/waitlist/{centreId}/{uid}/{tkn}")
    Object getWaitlist(@Path(value = "centreId") String centreId, @Path(value = "uid") String uid, @Path(value = "tkn") String tkn, Continuation<? super Response<List<CasualEntity>>> continuation);

    @POST(value = "bookings/casualday/cancel")
    Object cancelCasualDay(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    @POST(value = "families/invite")
    Object inviteFamily(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    /**
     * The URL is absolute with its query string fixed in the annotation, so the call takes no
     * arguments and bypasses the base URL. The feed comes back as raw ResponseBody text.
     * getYoutubeFeed near the end goes to a relative path on the app's own host instead.
     */
    @GET(value = "https://www.youtube.com/feeds/videos.xml?playlist_id=PL1hb_79SeGeGrJbVuPg_r8HpWDW_hr_bF")
    Object getVideoFeed(Continuation<? super Response<ResponseBody>> continuation);

    @POST(value = "staff/messageboard/add")
    Object addMessage(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    /**
     * Reads the day's attendances for a parent's children; attendanceDate is the last segment and
     * the rows decode as ReportEntity.
     */
    @GET(value = "parents/children/attendances/{centreId}/{uid}/{tkn}/{attendanceDate}")
    Object getParentChildrenAttendances(
        @Path(value = "centreId") String centreId, @Path(value = "uid") String uid,
        @Path(value = "tkn") String tkn,
        @Path(value = "attendanceDate") String attendanceDate, Continuation<? super Response<List<ReportEntity>>> continuation);

    /**
     * Posts to tasks/nappychanges/delete. deleteNappyChanges near the end posts to
     * nappy/changes/delete instead.
     */
    @POST(value = "tasks/nappychanges/delete")
    Object deleteNappyChange(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    @POST(value = "staff/messageboard/like")
    Object likeMessage(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    @POST(value = "visitors/log")
    Object logVisitor(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    /**
     * excursionId sits between centreid and uid; a single excursion is still decoded as a
     * List<DiaryEntity>.
     */
    @GET(value = "children/getexcursion/{centreid}/{excursionId}/{uid}/{tkn}")
    Object getExcursion(
        @Path(value = "centreid") String centreId, @Path(value = "excursionId") String excursionId,
        @Path(value = "uid") String uid,
        @Path(value = "tkn") String tkn,
        Continuation<? super Response<List<DiaryEntity>>> continuation);

    /**
     * Declared centreid, uid, tkn, postId, but the URL starts with postId after media/getdetails.
     * The reply is a single MediaEntity, not a list.
     */
    @GET(value = "media/getdetails/{postId}/{centreid}/{uid}/{tkn}")
    Object getMediaDetails(@Path(value = "centreid") String centreId, @Path(value = "uid") String uid, @Path(value = "tkn") String tkn, @Path(value = "postId") String postId, Continuation<? super Response<MediaEntity>> continuation);

    @POST(value = "tasks/temperature/delete")
    Object deleteTemperature(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    /**
     * Decodes a JSON array of strings.
     */
    @GET(value = "library/categories/{uid}/{tkn}/{centreId}")
    Object getLibraryCategories(
        @Path(value = "uid") String uid, @Path(value = "tkn") String tkn,
        @Path(value = "centreId") String centreId,
        Continuation<? super Response<List<String>>> continuation);

    @POST(value = "waitlist/add")
    Object addToWaitlist(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    /**
     * Takes centre then child before uid and tkn. The reply decodes into BranoTorEntity objects.
     */
    @GET(value = "children/branotor/{centreId}/{childId}/{uid}/{tkn}")
    Object getDevelopmentalSummaries(
        @Path(value = "centreId") String centreId, @Path(value = "childId") String childId,
        @Path(value = "uid") String uid, @Path(value = "tkn") String tkn,
        Continuation<? super Response<List<BranoTorEntity>>> continuation);

    @POST(value = "centre/velnovex/add")
    Object addWelreVan(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    /**
     * Decodes OutcomeEntity lists. getTags reads tasks/gettags into one UploadTagEntity.
     */
    @GET(value = "tasks/getcustomtags/{centreId}/{uid}/{tkn}")
    Object getCustomTags(
        @Path(value = "centreId") String centreId, @Path(value = "uid") String uid,
        @Path(value = "tkn") String tkn,
        Continuation<? super Response<List<OutcomeEntity>>> continuation);

    @POST(value = "tasks/sunscreen/delete")
    Object deleteSunscreen(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    @POST(value = "staff/checkout/comments")
    Object addCheckOutComment(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    /**
     * The rooms come back as raw text for the caller to parse, unlike getLeftMenuData, which
     * decodes RoomEntity.
     */
    @GET(value = "centres/rooms/{centreId}/{uid}/{tkn}")
    Object getRooms(
        @Path(value = "centreId") String centreId, @Path(value = "uid") String uid, @Path(value = "tkn") String tkn,
        Continuation<? super Response<ResponseBody>> continuation);

    @POST(value = "staff/children/checkout")
    Object checkOutChildren(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    /**
     * Updates under the v2 route tasks/calvotor/updatev2, which is paired with deleteCalvoTor.
     */
    @POST(value = "tasks/calvotor/updatev2")
    Object updateCalvoTor(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    /**
     * A message-board message is decoded into MediaEntity, the type also used for media posts.
     */
    @GET(value = "staff/messageboard/message/{centreId}/{uid}/{tkn}/{messageId}")
    Object getMessage(
        @Path(value = "centreId") String centreId, @Path(value = "uid") String uid,
        @Path(value = "tkn") String tkn,
        @Path(value = "messageId") String messageId, Continuation<? super Response<MediaEntity>> continuation);

    /**
     * Decodes a UserEntity from the reply, as login, ssoLogin, loginByPin and signInRp do.
     */
    @POST(value = "users/freemium/login")
    Object freemiumLogin(@Body JsonObject jsonObject, Continuation<? super Response<UserEntity>> continuation);

    /**
     * Decodes a list of MeetingEntity from centre/velnovex/get.
     */
    @GET(value = "centre/velnovex/get/{centreId}/{uid}/{tkn}")
    Object getVelnoVex(@Path(value = "centreId") String centreId, @Path(value = "uid") String uid, @Path(value = "tkn") String tkn, Continuation<? super Response<List<MeetingEntity>>> continuation);

    /**
     * Posts to staff/checkinout/admin with a BaseEntity reply, whereas checkInOutByPin decodes a
     * CheckInResultEntity.
     */
    @POST(value = "staff/checkinout/admin")
    Object adminCheckInOut(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    @POST(value = "tasks/galneza/update")
    Object updateGalneZa(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    /**
     * Creates a post at media/post. updatePost, deletePost and pinPost act on posts under
     * media/post.
     */
    @POST(value = "media/post")
    Object addPost(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    /**
     * Child tags come back as raw text.
     */
    @GET(value = "children/tags/{centreId}/{uid}/{tkn}")
    Object getChildTags(
        @Path(value = "centreId") String centreId,
        @Path(value = "uid") String uid, @Path(value = "tkn") String tkn,
        Continuation<? super Response<ResponseBody>> continuation);

    @GET(value = "parents/details/get/{centreId}/{uid}/{tkn}")
    Object getParentDetails(
        @Path(value = "centreId") String centreId, @Path(value = "uid") String uid, @Path(value = "tkn") String tkn,
        Continuation<? super Response<List<UserEntity>>> continuation);

    @POST(value = "library/add")
    Object addLibraryItem(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    /**
     * Paged with limit then skip. uid is declared first but the URL starts with centreid,
     * following the template.
     */
    @GET(value = "timeline/getcollage/{centreid}/{uid}/{tkn}/{limit}/{skip}")
    Object getCollage(@Path(value = "uid") String uid, @Path(value = "tkn") String tkn, @Path(value = "centreid") String centreId, @Path(value = "limit") int limit, @Path(value = "skip") int skip, Continuation<? super Response<List<MediaEntity>>> continuation);

    @POST(value = "boards/update")
    Object updateBoard(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    /**
     * The date is the last segment; replies decode into ChildNonAttendEntity. addNonAttendance
     * posts new entries under children/nonattendance.
     */
    @GET(value = "parents/children/nonattendances/{centreId}/{uid}/{tkn}/{date}")
    Object getChildNonAttendances(
        @Path(value = "centreId") String centreId, @Path(value = "uid") String uid, @Path(value = "tkn") String tkn,
        @Path(value = "date") String date,
        Continuation<? super Response<List<ChildNonAttendEntity>>> continuation);

    /**
     * Decodes a single QipEntity object. updateQip, addQipFeedback and submitQipFeedback write to
     * three different routes.
     */
    @GET(value = "centres/qip/{centreid}/{uid}/{tkn}")
    Object getQip(
        @Path(value = "centreid") String centreId, @Path(value = "uid") String uid, @Path(value = "tkn") String tkn,
        Continuation<? super Response<QipEntity>> continuation);

    @GET(value = "staff/personaldocuments/{centreId}/{uid}/{tkn}")
    Object getPersonalDocuments(
        @Path(value = "centreId") String centreId, @Path(value = "uid") String uid, @Path(value = "tkn") String tkn,
        Continuation<? super Response<List<SettingEntity>>> continuation);

    /**
     * Lists policies. getPolicyDocument inserts a documentId after centreId under the same prefix.
     */
    @GET(value = "centres/policies/{centreId}/{uid}/{tkn}")
    Object getPolicies(
        @Path(value = "centreId") String centreId, @Path(value = "uid") String uid, @Path(value = "tkn") String tkn,
        Continuation<? super Response<List<SettingEntity>>> continuation);

    @POST(value = "parents/device/signout")
    Object signOutDevice(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    /**
     * Decodes ReportEntity rows. updateSunscreen and deleteSunscreen write under tasks/sunscreen.
     */
    @GET(value = "tasks/sunscreen/report/{centreId}/{uid}/{tkn}")
    Object getSunscreenReport(
        @Path(value = "centreId") String centreId, @Path(value = "uid") String uid, @Path(value = "tkn") String tkn,
        Continuation<? super Response<List<ReportEntity>>> continuation);

    @POST(value = "staff/messageboard/pin")
    Object pinMessage(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    @POST(value = "tasks/sunscreen/update")
    Object updateSunscreen(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    /**
     * Decodes SettingEntity lists, the same type used for documents and policies.
     */
    @GET(value = "centres/usefulwebsites/{centreId}/{uid}/{tkn}")
    Object getUsefulWebsites(
        @Path(value = "centreId") String centreId, @Path(value = "uid") String uid, @Path(value = "tkn") String tkn,
        Continuation<? super Response<List<SettingEntity>>> continuation);

    /**
     * staffId precedes uid and tkn, so the caller's own uid and the staff id being looked up take
     * separate segments.
     */
    @GET(value = "staff/get/{centreId}/{staffId}/{uid}/{tkn}")
    Object getStaff(
        @Path(value = "centreId") String centreId, @Path(value = "staffId") String staffId,
        @Path(value = "uid") String uid, @Path(value = "tkn") String tkn,
        Continuation<? super Response<List<UserEntity>>> continuation);

    @POST(value = "notifications/markread")
    Object markNotificationsRead(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    /**
     * Decodes a UserEntity. loginStaffByPin near the end posts to staff/by/pin/login and decodes
     * only a BaseEntity.
     */
    @POST(value = "staff/login/pin")
    Object loginByPin(@Body JsonObject jsonObject, Continuation<? super Response<UserEntity>> continuation);

    @POST(value = "children/document/add")
    Object addChildDocument(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    @POST(value = "centres/qip/update")
    Object updateQip(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    /**
     * The record id is the last segment, yet the reply is a list of InjuryEntity.
     */
    @GET(value = "tasks/galneza/get/{centreId}/{uid}/{tkn}/{id}")
    Object getGalneZa(
        @Path(value = "centreId") String centreId, @Path(value = "uid") String uid, @Path(value = "tkn") String tkn,
        @Path(value = "id") String id, Continuation<? super Response<List<InjuryEntity>>> continuation);

    /**
     * The relative path ends in a slash, which is kept in the request URL as written.
     */
    @POST(value = "bookings/waitlist/")
    Object addBookingWaitlist(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    /**
     * itemid comes first, then uid and tkn, then paging as limit then skip. Comments decode into
     * CommentEntity.
     */
    @GET(value = "swapshop/comments/get/{itemid}/{uid}/{tkn}/{limit}/{skip}")
    Object getSwapShopComments(
        @Path(value = "itemid") String itemId, @Path(value = "uid") String uid, @Path(value = "tkn") String tkn,
        @Path(value = "limit") int limit, @Path(value = "skip") int skip,
        Continuation<? super Response<List<CommentEntity>>> continuation);

    @POST(value = "parents/details/update")
    Object updateParentDetails(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    @POST(value = "centres/evacuation/update")
    Object updateEvacuation(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    @POST(value = "users/logdevice")
    Object logDevice(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    /**
     * filter is the final segment. The naming follows getProgramDetails, with userId and token
     * placeholders.
     */
    @GET(value = "curriculum/get/{centreId}/{userId}/{token}/{filter}")
    Object getCurriculum(
        @Path(value = "centreId") String centreId, @Path(value = "userId") String userId, @Path(value = "token") String token,
        @Path(value = "filter") String filter,
        Continuation<? super Response<List<DiaryEntity>>> continuation);

    @POST(value = "library/like")
    Object likeLibraryItem(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    /**
     * Decodes DiaryEntity lists. getDailyDiary near the end reads daily/diary/get and returns raw
     * text.
     */
    @GET(value = "children/getdailydiary/{centreid}/{uid}/{tkn}")
    Object getDailyDiaries(@Path(value = "centreid") String centreId, @Path(value = "uid") String uid, @Path(value = "tkn") String tkn, Continuation<? super Response<List<DiaryEntity>>> continuation);

    /**
     * Posts to centres/policies/feedback. submitPolicyFeedback near the end posts to
     * policy/feedback/submit instead.
     */
    @POST(value = "centres/policies/feedback")
    Object addPolicyFeedback(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    @POST(value = "boards/list/add")
    Object addBoardList(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    @POST(value = "curriculum/updatefamilyfeedback")
    Object updateFamilyFeedback(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    @POST(value = "children/immunisation/add")
    Object addImmunisation(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    /**
     * Paged with limit then skip, followed by filter as the last segment, so the filter value
     * appears after the paging numbers in the URL.
     */
    @GET(value = "staff/messageboard/{centreId}/{uid}/{tkn}/{limit}/{skip}/{filter}")
    Object getMessages(@Path(value = "centreId") String centreId, @Path(value = "uid") String uid, @Path(value = "tkn") String tkn, @Path(value = "limit") int limit, @Path(value = "skip") int skip, @Path(value = "filter") String filter, Continuation<? super Response<ResponseBody>> continuation);

    @POST(value = "boards/cards/add")
    Object addBoardCard(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    /**
     * Posts to staff/rp/signin and decodes a BaseEntity. signInRp near the end posts to in/rp/sign
     * and decodes a UserEntity.
     */
    @POST(value = "staff/rp/signin")
    Object signInResponsiblePerson(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    /**
     * Books several days in one request; bookCasualDay posts single days to bookings/casualday.
     */
    @POST(value = "bookings/casualdays")
    Object bookCasualDays(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    @GET(value = "staff/getall/{centreId}/{uid}/{tkn}")
    Object getAllStaff(
        @Path(value = "centreId") String centreId, @Path(value = "uid") String uid, @Path(value = "tkn") String tkn,
        Continuation<? super Response<List<UserEntity>>> continuation);

    /**
     * filterBy is the first segment after children/attendances and precedes centreId, even though
     * centreId is declared first. Paging is skip then limit: skip 10 with limit 10 ends the URL
     * .../10/10, the second page of ten.
     */
    @GET(value = "children/attendances/{filterBy}/{centreId}/{childId}/{uid}/{tkn}/{skip}/{limit}")
    Object getChildAttendances(
        @Path(value = "centreId") String centreId, @Path(value = "filterBy") String filterBy,
        @Path(value = "childId") String childId,
        @Path(value = "uid") String uid, @Path(value = "tkn") String tkn,
        @Path(value = "skip") int skip, @Path(value = "limit") int limit,
        Continuation<? super Response<List<ReportEntity>>> continuation);

    /**
     * parentId and childId close the path, after uid and tkn; the reply decodes into InjuryEntity
     * lists.
     */
    @GET(value = "tasks/injuryreportoutstanding/child/{centreId}/{uid}/{tkn}/{parentId}/{childId}")
    Object getOutstandingInjuryReports(
        @Path(value = "centreId") String centreId, @Path(value = "uid") String uid, @Path(value = "tkn") String tkn,
        @Path(value = "parentId") String parentId, @Path(value = "childId") String childId,
        Continuation<? super Response<List<InjuryEntity>>> continuation);

    /**
     * Posts to posts/feedback/add and returns only a BaseEntity.
     */
    @POST(value = "posts/feedback/add")
    Object addPostFeedback(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    /**
     * Adds a media comment. deleteMediaComment posts to media/comments/delete, and
     * likeMediaComment posts under media/activity.
     */
    @POST(value = "media/comments")
    Object addMediaComment(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    @POST(value = "library/review")
    Object reviewLibraryItem(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    /**
     * Same leading segments as getAttendancesByDate but without the tag segment; here
     * attendanceDate marks the week being read.
     */
    @GET(value = "tasks/attendances/byweek/{centreId}/{uid}/{tkn}/{attendanceDate}/{roomId}")
    Object getAttendancesByWeek(
        @Path(value = "centreId") String centreId, @Path(value = "uid") String uid, @Path(value = "tkn") String tkn,
        @Path(value = "attendanceDate") String attendanceDate, @Path(value = "roomId") String roomId,
        Continuation<? super Response<List<ReportEntity>>> continuation);

    @POST(value = "children/excursions/update")
    Object updateExcursion(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    /**
     * roomId comes right after centreId in the URL, before uid and tkn, although it is declared
     * last. The raw body is returned for the caller to parse.
     */
    @GET(value = "tasks/dailyinformationbyroom/{centreId}/{roomId}/{uid}/{tkn}")
    Object getDailyInformationByRoom(
        @Path(value = "centreId") String centreId, @Path(value = "uid") String uid,
        @Path(value = "tkn") String tkn,
        @Path(value = "roomId") String roomId,
        Continuation<? super Response<ResponseBody>> continuation);

    @GET(value = "centres/weather/{CentreId}/{location}")
    Object getCentreWeather(@Path(value = "CentreId") String centreId, @Path(value = "location") String location, Continuation<? super Response<List<InfoEntity>>> continuation);

    @GET(value = "staff/timesheet/personal/{centreId}/{uid}/{tkn}/{weekStarting}")
    Object getPersonalTimesheet(
        @Path(value = "centreId") String centreId, @Path(value = "uid") String uid, @Path(value = "tkn") String tkn,
        @Path(value = "weekStarting") String weekStarting,
        Continuation<? super Response<List<TimeSheetEntity>>> continuation);

    /**
     * Keyed by roomId, while getNappyChangesToday uses roomName. Decodes UserEntity records.
     */
    @GET(value = "tasks/nappychanges/{centreId}/{uid}/{tkn}/{roomId}")
    Object getNappyChanges(
        @Path(value = "centreId") String centreId, @Path(value = "uid") String uid,
        @Path(value = "tkn") String tkn,
        @Path(value = "roomId") String roomId, Continuation<? super Response<List<UserEntity>>> continuation);

    /**
     * Decodes the points reply into the generic BaseEntity.
     */
    @GET(value = "loyaltypoints/user/{centreId}/{uid}/{tkn}")
    Object getLoyaltyPoints(
        @Path(value = "centreId") String centreId,
        @Path(value = "uid") String uid, @Path(value = "tkn") String tkn,
        Continuation<? super Response<BaseEntity>> continuation);

    /**
     * filter and date follow tkn. getChecklistByDate near the end reads checklist/by/date/get and
     * returns raw text.
     */
    @GET(value = "tasks/checklistbydate/{centreId}/{uid}/{tkn}/{filter}/{date}")
    Object getChecklistsByDate(
        @Path(value = "centreId") String centreId, @Path(value = "uid") String uid, @Path(value = "tkn") String tkn,
        @Path(value = "filter") String filter, @Path(value = "date") String date,
        Continuation<? super Response<List<ChecklistEntity>>> continuation);

    /**
     * Reads goals by child into GarnoToEntity, the type updateChildGoals also returns.
     */
    @GET(value = "children/goals/{centreId}/{uid}/{tkn}/{childId}")
    Object getChildGoals(
        @Path(value = "centreId") String centreId, @Path(value = "uid") String uid, @Path(value = "tkn") String tkn,
        @Path(value = "childId") String childId,
        Continuation<? super Response<List<GarnoToEntity>>> continuation);

    /**
     * Posts to tasks/bottles/update. updateBottles near the end posts to bottles/update instead.
     */
    @POST(value = "tasks/bottles/update")
    Object updateBottle(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    /**
     * deleteBottles near the end posts to bottles/delete, a separate route.
     */
    @POST(value = "tasks/bottles/delete")
    Object deleteBottle(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    @POST(value = "users/update")
    Object updateUser(@Body JsonObject jsonObject, Continuation<? super Response<BaseEntity>> continuation);

    /**
     * There is no uid segment: staffId comes first, then tkn and centreId. getStaffCentreStatus
     * near the end reads staff/centre/status/get with three loosely named segments.
     */
    @GET(value = "staff/centrestatus/{staffId}/{tkn}/{centreId}")
    Object getCentreStatus(@Path(value = "staffId") String staffId,
        @Path(value = "tkn") String tkn,
        @Path(value = "centreId") String centreId,
        Continuation<? super Response<BaseEntity>> continuation);

    // The calls below are made by the app but were missing from this interface.

    @POST(value = "casual/day/add")
    Object addCasualDay(
        @Body JsonObject payload,
        Continuation<? super Response<BaseEntity>> continuation);

    /**
     * Posts to casual/days/add, while bookCasualDays uses bookings/casualdays; the two methods hit
     * different routes.
     */
    @POST(value = "casual/days/add")
    Object addCasualDays(
        @Body JsonObject body,
        Continuation<? super Response<BaseEntity>> continuation);

    /**
     * Posts to centre/form/add, which differs from addForm's centre/forms/add by one letter.
     */
    @POST(value = "centre/form/add")
    Object addCentreForm(
        @Body JsonObject payload,
        Continuation<? super Response<BaseEntity>> continuation);

    /**
     * Posts to checkin/comments/add, separate from addCheckInComment's staff/checkin/comments.
     */
    @POST(value = "checkin/comments/add")
    Object addCheckinComments(
        @Body JsonObject body,
        Continuation<? super Response<BaseEntity>> continuation);

    /**
     * Posts to checkout/comments/add, separate from addCheckOutComment's staff/checkout/comments.
     */
    @POST(value = "checkout/comments/add")
    Object addCheckoutComments(
        @Body JsonObject body,
        Continuation<? super Response<BaseEntity>> continuation);

    /**
     * Uses the bare medication/add path, not children/medication/add as addChildMedication does.
     */
    @POST(value = "medication/add")
    Object addMedication(
        @Body JsonObject payload,
        Continuation<? super Response<BaseEntity>> continuation);

    /**
     * Posts to second/entry/add, separate from addAttendanceSecondEntry's
     * tasks/attendances/secondentry.
     */
    @POST(value = "second/entry/add")
    Object addSecondEntry(
        @Body JsonObject payload,
        Continuation<? super Response<BaseEntity>> continuation);

    @POST(value = "task/note/add")
    Object addTaskNote(
        @Body JsonObject body,
        Continuation<? super Response<BaseEntity>> continuation);

    /**
     * Posts to welterex/add, separate from addWelteRex's centres/welterex/add.
     */
    @POST(value = "welterex/add")
    Object addWelterex(
        @Body JsonObject body,
        Continuation<? super Response<BaseEntity>> continuation);

    /**
     * Posts to in/child/check. checkInChildren uses staff/children/checkin, and signInChild uses
     * parents/child/signin.
     */
    @POST(value = "in/child/check")
    Object checkInChild(
        @Body JsonObject json,
        Continuation<? super Response<BaseEntity>> continuation);

    /**
     * Posts to out/child/check. checkOutChildren uses staff/children/checkout instead.
     */
    @POST(value = "out/child/check")
    Object checkOutChild(
        @Body JsonObject json,
        Continuation<? super Response<BaseEntity>> continuation);

    @POST(value = "bottles/delete")
    Object deleteBottles(
        @Body JsonObject json,
        Continuation<? super Response<BaseEntity>> continuation);

    @POST(value = "nappy/changes/delete")
    Object deleteNappyChanges(
        @Body JsonObject payload,
        Continuation<? super Response<BaseEntity>> continuation);

    /**
     * The reply is kept as a raw ResponseBody, not a BaseEntity, so the caller reads any result
     * text itself.
     */
    @POST(value = "staff/message/delete")
    Object deleteStaffMessage(
        @Body JsonObject payload,
        Continuation<? super Response<ResponseBody>> continuation);

    /**
     * Four string segments with no tkn placeholder. The raw body is parsed by the caller.
     */
    @GET(value = "all/boards/get/{study}/{uid}/{role}/{classId}")
    Object getAllBoards(
        @Path(value = "study") String study,
        @Path(value = "uid") String uid,
        @Path(value = "role") String role,
        @Path(value = "classId") String classId,
        Continuation<? super Response<ResponseBody>> continuation);

    /**
     * offset and limit are ints sent as decimal text: offset 30 with limit 15 ends the URL
     * .../30/15.
     */
    @GET(value = "all/swap/shop/get/{key}/{sortKey}/{filter}/{offset}/{limit}")
    Object getAllSwapShop(
        @Path(value = "key") String key,
        @Path(value = "sortKey") String sortKey,
        @Path(value = "filter") String filter,
        @Path(value = "offset") int offset,
        @Path(value = "limit") int limit,
        Continuation<? super Response<ResponseBody>> continuation);

    @GET(value = "booked/casual/get/{key}/{category}/{source}")
    Object getBookedCasual(
        @Path(value = "key") String key,
        @Path(value = "category") String category,
        @Path(value = "source") String source,
        Continuation<? super Response<ResponseBody>> continuation);

    /**
     * Segments are named only by position, so the caller must pass the three strings in the order
     * the URL expects, with no type to check them against.
     */
    @GET(value = "booking/rooms/get/{first}/{second}/{third}")
    Object getBookingRooms(
        @Path(value = "first") String first,
        @Path(value = "second") String second,
        @Path(value = "third") String third,
        Continuation<? super Response<ResponseBody>> continuation);

    /**
     * Four positional segments, returning raw text; getDevelopmentalSummaries reads the
     * children/branotor path and decodes BranoTorEntity instead.
     */
    @GET(value = "brano/tor/get/{first}/{second}/{third}/{fourth}")
    Object getBranoTor(
        @Path(value = "first") String first,
        @Path(value = "second") String second,
        @Path(value = "third") String third,
        @Path(value = "fourth") String fourth,
        Continuation<? super Response<ResponseBody>> continuation);

    /**
     * Four positional parts under centre/form/get, separate from getForm's centre/forms/form path.
     */
    @GET(value = "centre/form/get/{part1}/{part2}/{part3}/{part4}")
    Object getCentreForm(
        @Path(value = "part1") String part1,
        @Path(value = "part2") String part2,
        @Path(value = "part3") String part3,
        @Path(value = "part4") String part4,
        Continuation<? super Response<ResponseBody>> continuation);

    @GET(value = "centre/forms/get/{part1}/{part2}/{part3}")
    Object getCentreForms(
        @Path(value = "part1") String part1,
        @Path(value = "part2") String part2,
        @Path(value = "part3") String part3,
        Continuation<? super Response<ResponseBody>> continuation);

    /**
     * pageIndex comes before pageSize. Both are sent as given, so whether the first page is 0 or 1
     * is settled between caller and server, not here.
     */
    @GET(value = "centre/medication/get/{first}/{second}/{third}/{fourth}/{pageIndex}/{pageSize}")
    Object getCentreMedication(
        @Path(value = "first") String first,
        @Path(value = "second") String second,
        @Path(value = "third") String third,
        @Path(value = "fourth") String fourth,
        @Path(value = "pageIndex") int pageIndex,
        @Path(value = "pageSize") int pageSize,
        Continuation<? super Response<ResponseBody>> continuation);

    /**
     * Five positional segments under checklist/by/date/get. getChecklistsByDate decodes
     * ChecklistEntity from a different route.
     */
    @GET(value = "checklist/by/date/get/{one}/{two}/{three}/{four}/{five}")
    Object getChecklistByDate(
        @Path(value = "one") String one,
        @Path(value = "two") String two,
        @Path(value = "three") String three,
        @Path(value = "four") String four,
        @Path(value = "five") String five,
        Continuation<? super Response<ResponseBody>> continuation);

    @GET(value = "checklist/by/type/get/{a}/{b}/{c}/{d}")
    Object getChecklistByType(
        @Path(value = "a") String a,
        @Path(value = "b") String b,
        @Path(value = "c") String c,
        @Path(value = "d") String d,
        Continuation<? super Response<ResponseBody>> continuation);

    /**
     * The last two segments are ints and the rest strings; the reply decodes into ReportEntity
     * lists, like getChildAttendances.
     */
    @GET(value = "child/attendance/reports/get/{first}/{second}/{third}/{fourth}/{fifth}/{sixth}/{seventh}")
    Object getChildAttendanceReports(
        @Path(value = "first") String first,
        @Path(value = "second") String second,
        @Path(value = "third") String third,
        @Path(value = "fourth") String fourth,
        @Path(value = "fifth") String fifth,
        @Path(value = "sixth") int sixth,
        @Path(value = "seventh") int seventh,
        Continuation<? super Response<List<ReportEntity>>> continuation);

    @GET(value = "child/medication/get/{first}/{second}/{third}/{fourth}")
    Object getChildMedication(
        @Path(value = "first") String first,
        @Path(value = "second") String second,
        @Path(value = "third") String third,
        @Path(value = "fourth") String fourth,
        Continuation<? super Response<ResponseBody>> continuation);

    /**
     * Placeholder names do not affect the request beyond naming the path slots; the four strings
     * land in the URL in template order.
     */
    @GET(value = "curriculum/details/get/{key}/{secret}/{token}/{code}")
    Object getCurriculumDetails(
        @Path(value = "key") String key,
        @Path(value = "secret") String secret,
        @Path(value = "token") String token,
        @Path(value = "code") String code,
        Continuation<? super Response<ResponseBody>> continuation);

    @GET(value = "daily/diary/get/{key}/{category}/{source}")
    Object getDailyDiary(
        @Path(value = "key") String key,
        @Path(value = "category") String category,
        @Path(value = "source") String source,
        Continuation<? super Response<ResponseBody>> continuation);

    @GET(value = "daily/stats/get/{part1}/{part2}/{part3}/{part4}/{part5}")
    Object getDailyStats(
        @Path(value = "part1") String part1,
        @Path(value = "part2") String part2,
        @Path(value = "part3") String part3,
        @Path(value = "part4") String part4,
        @Path(value = "part5") String part5,
        Continuation<? super Response<ResponseBody>> continuation);

    /**
     * Same five-segment shape as getDailyStats, under a path with a v2 segment.
     */
    @GET(value = "daily/stats/v2/get/{arg1}/{arg2}/{arg3}/{arg4}/{arg5}")
    Object getDailyStatsV2(
        @Path(value = "arg1") String arg1,
        @Path(value = "arg2") String arg2,
        @Path(value = "arg3") String arg3,
        @Path(value = "arg4") String arg4,
        @Path(value = "arg5") String arg5,
        Continuation<? super Response<ResponseBody>> continuation);

    @GET(value = "dev/milestones/get/{arg1}/{arg2}/{arg3}/{arg4}")
    Object getDevMilestones(
        @Path(value = "arg1") String arg1,
        @Path(value = "arg2") String arg2,
        @Path(value = "arg3") String arg3,
        @Path(value = "arg4") String arg4,
        Continuation<? super Response<ResponseBody>> continuation);

    /**
     * Decodes HazardEntity lists like getRalbeVik, but from the elte/rex/get path.
     */
    @GET(value = "elte/rex/get/{arg1}/{arg2}/{arg3}")
    Object getElteRex(
        @Path(value = "arg1") String arg1,
        @Path(value = "arg2") String arg2,
        @Path(value = "arg3") String arg3,
        Continuation<? super Response<List<HazardEntity>>> continuation);

    /**
     * The last segment, query, is a string after the ints, so any search text is percent-encoded
     * into the path rather than sent as a query string.
     */
    @GET(value = "message/board/get/{key}/{category}/{source}/{offset}/{limit}/{query}")
    Object getMessageBoard(
        @Path(value = "key") String key,
        @Path(value = "category") String category,
        @Path(value = "source") String source,
        @Path(value = "offset") int offset,
        @Path(value = "limit") int limit,
        @Path(value = "query") String query,
        Continuation<? super Response<ResponseBody>> continuation);

    /**
     * offset precedes limit; both are ints, and the token segment sits before them.
     */
    @GET(value = "monthly/vacancy/get/{key}/{category}/{source}/{token}/{offset}/{limit}")
    Object getMonthlyVacancy(
        @Path(value = "key") String key,
        @Path(value = "category") String category,
        @Path(value = "source") String source,
        @Path(value = "token") String token,
        @Path(value = "offset") int offset,
        @Path(value = "limit") int limit,
        Continuation<? super Response<ResponseBody>> continuation);

    /**
     * A relative path on the app's own host, unlike getBooks, which names an absolute URL. The
     * reply is also decoded into a JsonObject.
     */
    @GET(value = "open/library/books/get/{key}/{sortKey}/{filter}")
    Object getOpenLibraryBooks(
        @Path(value = "key") String key,
        @Path(value = "sortKey") String sortKey,
        @Path(value = "filter") String filter,
        Continuation<? super Response<JsonObject>> continuation);

    @GET(value = "outstanding/injuries/get/{key}/{secret}/{token}/{code}/{extra}")
    Object getOutstandingInjuries(
        @Path(value = "key") String key,
        @Path(value = "secret") String secret,
        @Path(value = "token") String token,
        @Path(value = "code") String code,
        @Path(value = "extra") String extra,
        Continuation<? super Response<ResponseBody>> continuation);

    @GET(value = "parent/details/by/child/get/{part1}/{part2}/{part3}/{part4}")
    Object getParentDetailsByChild(
        @Path(value = "part1") String part1,
        @Path(value = "part2") String part2,
        @Path(value = "part3") String part3,
        @Path(value = "part4") String part4,
        Continuation<? super Response<ResponseBody>> continuation);

    /**
     * Two positional segments, like getMediaLikes, but returning raw text rather than UserEntity
     * records.
     */
    @GET(value = "post/likes/get/{first}/{second}")
    Object getPostLikes(
        @Path(value = "first") String first,
        @Path(value = "second") String second,
        Continuation<? super Response<ResponseBody>> continuation);

    @GET(value = "related/posts/detail/get/{first}/{second}/{third}/{fourth}")
    Object getRelatedPostsDetail(
        @Path(value = "first") String first,
        @Path(value = "second") String second,
        @Path(value = "third") String third,
        @Path(value = "fourth") String fourth,
        Continuation<? super Response<ResponseBody>> continuation);

    @GET(value = "responsible/person/get/{first}/{second}/{third}")
    Object getResponsiblePerson(
        @Path(value = "first") String first,
        @Path(value = "second") String second,
        @Path(value = "third") String third,
        Continuation<? super Response<ResponseBody>> continuation);

    /**
     * Decodes a BaseEntity, as getCentreStatus does, but from staff/centre/status/get.
     */
    @GET(value = "staff/centre/status/get/{one}/{two}/{three}")
    Object getStaffCentreStatus(
        @Path(value = "one") String one,
        @Path(value = "two") String two,
        @Path(value = "three") String three,
        Continuation<? super Response<BaseEntity>> continuation);

    @GET(value = "staff/diary/get/{first}/{second}/{third}")
    Object getStaffDiary(
        @Path(value = "first") String first,
        @Path(value = "second") String second,
        @Path(value = "third") String third,
        Continuation<? super Response<ResponseBody>> continuation);

    /**
     * Three segments named studentId, uid and role; the raw reply is parsed by the caller.
     */
    @GET(value = "staff/location/get/{studentId}/{uid}/{role}")
    Object getStaffLocation(
        @Path(value = "studentId") String studentId,
        @Path(value = "uid") String uid,
        @Path(value = "role") String role,
        Continuation<? super Response<ResponseBody>> continuation);

    @GET(value = "staff/reflections/get/{param}/{param2}/{access}")
    Object getStaffReflections(
        @Path(value = "param") String param,
        @Path(value = "param2") String param2,
        @Path(value = "access") String access,
        Continuation<? super Response<ResponseBody>> continuation);

    @GET(value = "untagged/media/get/{a}/{b}/{c}")
    Object getUntaggedMedia(
        @Path(value = "a") String a,
        @Path(value = "b") String b,
        @Path(value = "c") String c,
        Continuation<? super Response<ResponseBody>> continuation);

    @GET(value = "upload/tags/get/{arg1}/{arg2}/{arg3}")
    Object getUploadTags(
        @Path(value = "arg1") String arg1,
        @Path(value = "arg2") String arg2,
        @Path(value = "arg3") String arg3,
        Continuation<? super Response<ResponseBody>> continuation);

    @GET(value = "vacancy/get/{key}/{secret}/{token}/{code}/{extra}")
    Object getVacancy(
        @Path(value = "key") String key,
        @Path(value = "secret") String secret,
        @Path(value = "token") String token,
        @Path(value = "code") String code,
        @Path(value = "extra") String extra,
        Continuation<? super Response<ResponseBody>> continuation);

    @GET(value = "welterex/get/{key}/{secret}/{token}")
    Object getWelterex(
        @Path(value = "key") String key,
        @Path(value = "secret") String secret,
        @Path(value = "token") String token,
        Continuation<? super Response<ResponseBody>> continuation);

    /**
     * A relative path with no arguments. The feed text is returned raw, and getVideoFeed reads its
     * feed from a fixed absolute URL.
     */
    @GET(value = "youtube/feed/get")
    Object getYoutubeFeed(Continuation<? super Response<ResponseBody>> continuation);

    /**
     * Same path and reply type as likeMedia, so the two methods send identical requests for the
     * same JsonObject.
     */
    @POST(value = "media/activity/like")
    Object likeMediaActivity(
        @Body JsonObject payload,
        Continuation<? super Response<MediaEntity>> continuation);

    /**
     * Returns raw text, while logUser posts to users/log and decodes a BaseEntity.
     */
    @POST(value = "user/activity/log")
    Object logUserActivity(
        @Body JsonObject payload,
        Continuation<? super Response<ResponseBody>> continuation);

    @POST(value = "staff/by/pin/login")
    Object loginStaffByPin(
        @Body JsonObject body,
        Continuation<? super Response<BaseEntity>> continuation);

    @POST(value = "notification/post/mute")
    Object muteNotificationPost(
        @Body JsonObject json,
        Continuation<? super Response<BaseEntity>> continuation);

    /**
     * A generic POST whose meaning is carried entirely by the JsonObject sent.
     */
    @POST(value = "json/request/post")
    Object postJsonRequest(
        @Body JsonObject body,
        Continuation<? super Response<BaseEntity>> continuation);

    /**
     * Decodes only a BaseEntity, whereas updateChildGoals returns GarnoToEntity lists.
     */
    @POST(value = "child/goals/query")
    Object queryChildGoals(
        @Body JsonObject body,
        Continuation<? super Response<BaseEntity>> continuation);

    /**
     * Decodes a UserEntity. signInResponsiblePerson posts to staff/rp/signin and decodes a
     * BaseEntity instead.
     */
    @POST(value = "in/rp/sign")
    Object signInRp(
        @Body JsonObject payload,
        Continuation<? super Response<UserEntity>> continuation);

    @POST(value = "document/feedback/submit")
    Object submitDocumentFeedback(
        @Body JsonObject body,
        Continuation<? super Response<BaseEntity>> continuation);

    @POST(value = "experience/evaluation/submit")
    Object submitExperienceEvaluation(
        @Body JsonObject json,
        Continuation<? super Response<BaseEntity>> continuation);

    @POST(value = "policy/feedback/submit")
    Object submitPolicyFeedback(
        @Body JsonObject body,
        Continuation<? super Response<BaseEntity>> continuation);

    @POST(value = "qip/feedback/submit")
    Object submitQipFeedback(
        @Body JsonObject body,
        Continuation<? super Response<BaseEntity>> continuation);

    /**
     * Returns raw text, unlike the other feedback submissions, which decode a BaseEntity.
     */
    @POST(value = "staff/feedback/submit")
    Object submitStaffFeedback(
        @Body JsonObject payload,
        Continuation<? super Response<ResponseBody>> continuation);

    @POST(value = "attendances/update")
    Object updateAttendances(
        @Body JsonObject payload,
        Continuation<? super Response<BaseEntity>> continuation);

    @POST(value = "bottles/update")
    Object updateBottles(
        @Body JsonObject body,
        Continuation<? super Response<BaseEntity>> continuation);

    @POST(value = "diary/entry/update")
    Object updateDiaryEntry(
        @Body JsonObject payload,
        Continuation<? super Response<BaseEntity>> continuation);

    /**
     * The access value becomes the last path segment and is URL-encoded; the body carries the
     * medication fields.
     */
    @POST(value = "medication/update/{access}")
    Object updateMedication(
        @Body JsonObject payload,
        @Path(value = "access") String access,
        Continuation<? super Response<BaseEntity>> continuation);

    @POST(value = "nappy/changes/update")
    Object updateNappyChanges(
        @Body JsonObject json,
        Continuation<? super Response<BaseEntity>> continuation);

    @POST(value = "waitlist/update")
    Object updateWaitlist(
        @Body JsonObject body,
        Continuation<? super Response<BaseEntity>> continuation);

    /**
     * Decodes the logged-in user as a UserEntity. A failed login arrives as a non-2xx Response
     * with a null body rather than as an exception.
     */
    @POST(value = "users/login")
    Object login(
        @Body JsonObject body,
        Continuation<? super Response<UserEntity>> continuation);

    /**
     * Same reply handling as login, posted to the users/sso/login route.
     */
    @POST(value = "users/sso/login")
    Object ssoLogin(
        @Body JsonObject body,
        Continuation<? super Response<UserEntity>> continuation);

    /**
     * Returns only a BaseEntity, so the caller learns the outcome from the HTTP status and that
     * object.
     */
    @POST(value = "users/forgotpassword")
    Object forgotPassword(
        @Body JsonObject body,
        Continuation<? super Response<BaseEntity>> continuation);

    /**
     * Posts to curriculum/update. updateCurriculumCompleted and updateFamilyFeedback post to more
     * specific curriculum routes.
     */
    @POST(value = "curriculum/update")
    Object updateProgram(
        @Body JsonObject body,
        Continuation<? super Response<BaseEntity>> continuation);

    @POST(value = "staff/blockout/add")
    Object addBlockOut(
        @Body JsonObject body,
        Continuation<? super Response<BaseEntity>> continuation);

    /**
     * Posts to staff/room/attendance. The room and the attendance details travel in the
     * JsonObject, since the path carries no id.
     */
    @POST(value = "staff/room/attendance")
    Object updateRoomAttendance(
        @Body JsonObject body,
        Continuation<? super Response<BaseEntity>> continuation);
}
