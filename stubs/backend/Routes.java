// Stand-in for the app's backend service: the table of the endpoints it serves (from the
// Retrofit annotations of app/result/ApiService.java), each onto one operation of Store.
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One line a route: method, path template, operation, collection, then options. An option
 * key=value is a fixed field (records the route writes get it, records it reads must have it),
 * except these: r= the result text of a write; uid= the field that the {uid} segment filters on;
 * parent= the field that a parent's {uid} filters on (a staff member's filters nothing);
 * day= field:param, a date filter; week= field:param, the seven days from the param's date;
 * month= the date field that {year}/{month} filter on; search=
 * the fields {searchfor} looks in; miss= the result when no record is found (an update then
 * adds none); signed= the body field that must name the centre of the body's CentreId, in a write
 * that must carry a token; body= the key of the object in the body that holds the fields (the
 * rest of the body is not read); status= the field that a {status} of "signed" needs filled and
 * "unsigned" empty.
 */
final class Routes {

    static final String TABLE = """
        POST notifications/delete delete notifications
        POST tasks/attendances/update update attendances r=attendance_updated
        GET tasks/temperature/report/{centreId}/{uid}/{tkn} list temperatures
        GET boards/all/{businessId}/{uid}/{tkn}/{status} list boards
        POST users/requestaccessv2 access accessrequests
        GET library/getitem/{uid}/{tkn}/{centreId}/{libaryItemId} list library
        POST staff/roster/verifyshifts update roster
        POST children/attendance/update update attendances r=attendance_updated
        GET tasks/attendances/bydate/{centreId}/{uid}/{tkn}/{attendanceDate}/{roomId}/{tag} attendance children
        GET children/documents/{centreId}/{childId}/{uid}/{tkn} list childdocuments
        POST children/medication/update/{id} update medications r=medication_updated
        POST centre/elterex/update update hazards r=added body=log
        POST tasks/privatenotes/add add privatenotes r=recorded signed=Centre
        POST events/rsvp add rsvps r=rsvp
        POST boards/cards/delete delete cards r=card_deleted
        GET children/medication/{centreid}/{uid}/{tkn}/{childId} list medications
        POST children/goals goals goals
        POST media/activity/likecomment like comments
        GET children/getexcursions/{centreid}/{uid}/{tkn} list excursions
        POST children/handover/add handover handovers
        POST children/medication/add add medications r=medication_recorded
        GET children/getbyparent/{centreId}/{uid}/{tkn} list children uid=parentid
        GET centres/policies/{centreId}/{documentId}/{uid}/{tkn} list policies
        GET tasks/privatenotes/{centreId}/{uid}/{tkn}/{childId} list privatenotes
        POST posts/related list posts
        POST staff/messageboard/delete delete messages
        GET children/today/{centreId}/{uid}/{tkn}/{roomId} today children
        GET library/getitems/{uid}/{tkn}/{centreId}/{filter}/{sortBy}/{limit}/{skip} list library
        GET bookings/vacancy/{centreId}/{uid}/{tkn}/{filter}/{weekStarting} vacancy rooms
        GET centre/forms/{centreid}/{uid}/{tkn} list forms
        GET staff/reflections/get/{centreId}/{uid}/{tkn} list reflections
        POST staff/documents/feedback add documentfeedback r=feedback_provided
        POST staff/messageboard/comment add comments r=commented
        GET swapshop/get/{uid}/{tkn}/{productid} list swapshop
        GET bookings/children/rooms/{centreId}/{parentId}/{tkn} childrooms children
        POST staff/status/update update users r=blockout_added
        GET weather/{date}/{region} list weather
        POST parents/child/signin attend children r=signed_in
        GET staff/dataforleftmenu/{centreId}/{uid}/{tkn} list rooms
        POST centres/welterex/add add welterex
        POST staff/reflection/add add reflections r=reflection_added
        GET bookings/booked/{centreId}/{uid}/{tkn} list bookings uid=parentid
        POST tasks/bottles/receipt add bottles signed=Centre
        GET events/get/{year}/{month}/{centreid}/{uid}/{tkn} list events month=startdatetime
        POST notifications/push add notifications r=sent
        GET tasks/nappychangestoday/{centreId}/{uid}/{tkn}/{roomName} inroom nappychanges day=dateadded:today
        POST media/activity/track add activity r=logged
        POST centres/qip/feedback add qipfeedback r=feedback_provided
        POST centre/documents/acknowledge add acknowledgements r=acknowledged
        POST curriculum/experience/evaluation add evaluations r=updated
        POST staff/messageboard/read read messages r=read_confirmed
        GET tasks/centresincidentreports/{centreId}/{uid}/{tkn}/{status} list injuries status=parentsignature
        GET notifications/get/{centreid}/{uid}/{tkn}/{notificationType}/{limit}/{skip} list notifications
        POST children/branotor/track add activity r=logged
        GET tasks/galneza/child/{centreId}/{uid}/{tkn}/{childId} list injuries
        POST tasks/checklist/update update checklists
        POST staff/personaldocuments/add add personaldocuments r=document_added
        GET tasks/sleepcheckandsleeptimes/{centreId}/{uid}/{tkn}/{roomId} list sleepchecks
        POST staff/messageboard/update update messages
        GET events/getbyid/{centreid}/{uid}/{tkn}/{eventid} list events
        POST centre/forms/add add formentries
        POST tasks/dailyinformationv3/update update dailyinformation r=recorded
        GET media/likes/get/{postId}/{centreId} likes posts
        GET bookings/vacancy/monthly/{centreId}/{uid}/{tkn}/{filter}/{year}/{month} vacancy rooms
        GET children/search/{centreId}/{uid}/{tkn}/{searchfor} list children search=firstname,surname,alias
        POST boards/cards/update/order update cards
        GET notifications/staff/{centreid}/{uid}/{tkn}/{limit}/{skip} list notifications
        GET centres/welterex/get/{centreid}/{uid}/{tkn} one welterex
        POST staff/diary/add add diaries r=staffdiary_added
        POST library/borrow borrow library
        POST staff/reflection/update update reflections r=reflection_updated
        POST staff/diary/update update diaries r=staffdiary_updated
        POST tasks/attendances/secondentry update attendances r=attendance_updated
        GET media/nottagged/{centreId}/{uid}/{tkn} untagged children
        POST users/log add activity r=logged
        POST notifications/post/mute mute posts r=muted
        POST staff/messageboard/allread readall messages r=read_confirmed
        GET visitors/regular/get/{centreid}/{uid}/{tkn} list visitors regular=true
        POST boards/cards/update update cards r=card_updated
        GET media/getrelatedposts/{postId}/{centreid}/{uid}/{tkn} linked posts
        GET tasks/gettags/{centreId}/{uid}/{tkn} one tags
        GET events/getpdf/{centreid}/{uid}/{tkn} list events
        POST tasks/temperature/add add temperatures r=recorded
        POST children/nonattendance add attendances r=nonattendance_recorded attending=false
        GET centres/evacuation/{centreid}/{uid}/{tkn} evacuation children
        POST bookings/casualday book bookings r=booked
        GET staff/timesheet/{centreId}/{uid}/{tkn}/{startDate} list timesheets day=reportdate:startDate
        GET staff/documents/{centreId}/{uid}/{tkn} list staffdocuments
        GET curriculum/getdetails/{centreId}/{userId}/{token}/{programId} list programs
        POST staff/documents/acknowledge add acknowledgements r=acknowledged
        GET media/checklimit/{centreid} limit posts
        POST children/update update children
        POST curriculum/stafffeedback add programfeedback r=feedback_recorded
        POST staff/children/checkin attend children r=checked_in
        GET timeline/{apitType}/{centreid}/{uid}/{tkn}/{filterby}/{limit}/{skip} list posts
        POST staff/messageboard/comment/delete delete comments r=comment_deleted
        POST staff/checkin/comments add checkincomments r=comments_added
        GET staff/responsibleperson/{uid}/{tkn}/{centreId} list users usertype=staff responsibleperson=true
        GET parents/details/getbychild/{childId}/{centreId}/{uid}/{tkn} parents users
        POST tasks/attendances/revert revert attendances r=attendance_reverted
        POST tasks/notes/add add notes r=recorded
        GET staff/diary/{centreId}/{uid}/{tkn} list diaries
        POST staff/roster/shiftbid add shiftbids r=bid_added
        GET staff/location/{centreId}/{uid}/{tkn} list users usertype=staff
        GET centres/get/{centreId} config centres
        POST tasks/calvotor/deletev2 sleep sleepchecks r=deleted
        GET children/dailystats/{centreId}/{uid}/{tkn}/{childId}/{date} daystats children
        GET children/get/{centreId}/{uid}/{tkn} list children parent=parentid
        POST swapshop/update update swapshop
        POST staff/checkinout/pin staffpin users r=logged
        POST parents/getchildbypin parentpin users
        POST poll/vote update polls r=poll_updated
        GET swapshop/all/{uid}/{tkn}/{filter}/{limit}/{skip} list swapshop
        GET visitors/get/{centreid}/{uid}/{tkn} list visitors
        GET staff/roster/{centreId}/{uid}/{tkn}/{weekStarting} list roster
        POST boards/add add boards
        POST media/comments/delete delete comments r=comment_deleted
        GET children/dailystatsv2/{centreId}/{uid}/{tkn}/{childId}/{date} daystats children
        GET tasks/allergies/{centreId}/{uid}/{tkn} list children allergies=true
        GET centre/medication/{centreId}/{uid}/{tkn}/{filter}/{skip}/{limit} list medications
        POST tasks/nappychanges/update update nappychanges r=recorded
        GET children/devmilestones/{centreId}/{childId}/{uid}/{tkn} names milestones
        POST boards/list/update update lists r=list_updated
        POST media/post/update update posts r=post_updated
        GET tasks/checklisttype/{centreId}/{uid}/{tkn}/{reportDate} list checklists
        POST staff/update update users r=staff_updated
        GET timeline/getfiltered/{centreid}/{uid}/{tkn}/{filterby}/{limit}/{skip} list posts
        GET centre/elterex/get/{centreId}/{uid}/{tkn} list hazards
        POST media/activity/like like posts
        POST swapshop/comments/add add comments r=commented
        POST swapshop/add add swapshop r=recorded
        POST tasks/galneza/add add injuries r=recorded
        POST parents/device/signin add devices r=logged
        GET centre/forms/form/{centreid}/{uid}/{tkn}/{formid} list forms
        POST media/post/delete delete posts r=post_deleted
        POST centre/velnovex/update update meetings
        POST curriculum/updatecompleted update programs
        POST centre/elterex/add add hazards body=log signed=Centre
        POST parents/child/signout attend children r=signed_out
        POST media/post/pin pin posts
        POST tasks/galneza/edit update injuries r=recorded
        GET staff/messageboard/unread/{centreId}/{uid}/{tkn} unread messages
        GET board/get/{businessId}/{boardId}/{uid}/{tkn}/{status} one boards miss=invalid_board
        POST newsletter/track add activity r=logged
        GET bookings/waitlist/{centreId}/{uid}/{tkn} list waitlist uid=parentid
        POST bookings/casualday/cancel cancel bookings r=cancelled
        POST families/invite add invites r=invite_sent
        POST staff/messageboard/add add messages r=message_posted signed=Centre
        GET parents/children/attendances/{centreId}/{uid}/{tkn}/{attendanceDate} attendance children uid=parentid
        POST tasks/nappychanges/delete delete nappychanges
        POST staff/messageboard/like like messages
        POST visitors/log add visitors r=visitor_successfully_logged
        GET children/getexcursion/{centreid}/{excursionId}/{uid}/{tkn} list excursions
        GET media/getdetails/{postId}/{centreid}/{uid}/{tkn} one posts miss=media_not_found
        POST tasks/temperature/delete delete temperatures
        GET library/categories/{uid}/{tkn}/{centreId} names librarycategories
        POST waitlist/add add waitlist r=added_to_waitlist
        GET children/branotor/{centreId}/{childId}/{uid}/{tkn} list summaries
        POST centre/velnovex/add add meetings
        GET tasks/getcustomtags/{centreId}/{uid}/{tkn} list customtags
        POST tasks/sunscreen/delete delete sunscreens
        POST staff/checkout/comments add checkincomments r=comments_added
        GET centres/rooms/{centreId}/{uid}/{tkn} list rooms
        POST staff/children/checkout attend children r=checked_out
        POST tasks/calvotor/updatev2 sleep sleepchecks r=recorded
        GET staff/messageboard/message/{centreId}/{uid}/{tkn}/{messageId} one messages
        POST users/freemium/login login users
        POST users/login login users
        POST users/sso/login login users
        POST users/forgotpassword access passwordresets
        POST curriculum/update update programs
        POST staff/blockout/add acknowledge roster r=blockout_added
        GET centre/velnovex/get/{centreId}/{uid}/{tkn} list meetings
        POST staff/checkinout/admin staffadmin users r=successfully_logged signed=Centre
        POST tasks/galneza/update update injuries r=recorded miss=not_found
        POST media/post add posts r=media_posted
        GET children/tags/{centreId}/{uid}/{tkn} list childtags
        GET parents/details/get/{centreId}/{uid}/{tkn} list users uid=_id
        POST library/add add library
        GET timeline/getcollage/{centreid}/{uid}/{tkn}/{limit}/{skip} list posts
        POST boards/update update boards
        GET parents/children/nonattendances/{centreId}/{uid}/{tkn}/{date} childrooms children uid=parentid
        GET centres/qip/{centreid}/{uid}/{tkn} one qip
        GET staff/personaldocuments/{centreId}/{uid}/{tkn} list personaldocuments uid=staffid
        GET centres/policies/{centreId}/{uid}/{tkn} list policies
        POST parents/device/signout delete devices r=logged
        GET tasks/sunscreen/report/{centreId}/{uid}/{tkn} list sunscreens
        POST staff/messageboard/pin pin messages r=message_pinned
        POST tasks/sunscreen/update update sunscreens r=recorded
        GET centres/usefulwebsites/{centreId}/{uid}/{tkn} list websites
        GET staff/get/{centreId}/{staffId}/{uid}/{tkn} list users usertype=staff
        POST notifications/markread readall notifications r=read_confirmed
        POST staff/login/pin pinlogin users
        POST children/document/add add childdocuments r=added
        POST centres/qip/update qip qip
        GET tasks/galneza/get/{centreId}/{uid}/{tkn}/{id} list injuries
        POST bookings/waitlist/ add waitlist r=added_to_waitlist
        GET swapshop/comments/get/{itemid}/{uid}/{tkn}/{limit}/{skip} list comments
        POST parents/details/update update users
        POST centres/evacuation/update update evacuations
        POST users/logdevice add devices r=logged
        GET curriculum/get/{centreId}/{userId}/{token}/{filter} list programs
        POST library/like like library
        GET children/getdailydiary/{centreid}/{uid}/{tkn} list dailydiaries
        POST centres/policies/feedback add policyfeedback r=feedback_provided
        POST boards/list/add add lists r=list_added
        POST curriculum/updatefamilyfeedback add programfeedback r=feedback_recorded
        POST children/immunisation/add add immunisations r=uploaded
        GET staff/messageboard/{centreId}/{uid}/{tkn}/{limit}/{skip}/{filter} list messages
        POST boards/cards/add add cards r=card_added
        POST staff/rp/signin rpsignin users r=now_on_duty
        POST bookings/casualdays book bookings r=booked
        GET staff/getall/{centreId}/{uid}/{tkn} list users usertype=staff
        GET children/attendances/{filterBy}/{centreId}/{childId}/{uid}/{tkn}/{skip}/{limit} list attendances
        GET tasks/injuryreportoutstanding/child/{centreId}/{uid}/{tkn}/{parentId}/{childId} list injuries signed=false
        POST posts/feedback/add add postfeedback r=feedback_provided
        POST media/comments add comments r=comments_added
        POST library/review add reviews
        GET tasks/attendances/byweek/{centreId}/{uid}/{tkn}/{attendanceDate}/{roomId} list attendances week=attendancedate:attendanceDate
        POST children/excursions/update update excursions r=excursion_signed signed=Centre
        GET tasks/dailyinformationbyroom/{centreId}/{roomId}/{uid}/{tkn} daily children
        GET centres/weather/{CentreId}/{location} list weather
        GET staff/timesheet/personal/{centreId}/{uid}/{tkn}/{weekStarting} list timesheets uid=staffid week=reportdate:weekStarting
        GET tasks/nappychanges/{centreId}/{uid}/{tkn}/{roomId} nappies children
        GET loyaltypoints/user/{centreId}/{uid}/{tkn} one users uid=_id
        GET tasks/checklistbydate/{centreId}/{uid}/{tkn}/{filter}/{date} list checklists
        GET children/goals/{centreId}/{uid}/{tkn}/{childId} list goals
        POST tasks/bottles/update bottle dailyinformation r=added
        POST tasks/bottles/delete delete bottles
        POST users/update update users
        GET staff/centrestatus/{staffId}/{tkn}/{centreId} centrestatus users
        POST casual/day/add book bookings r=booked
        POST casual/days/add book bookings r=booked
        POST centre/form/add add formentries
        POST checkin/comments/add add checkincomments r=comments_added
        POST checkout/comments/add add checkincomments r=comments_added
        POST medication/add add medications r=medication_recorded
        POST second/entry/add update attendances r=attendance_updated
        POST task/note/add add notes r=recorded
        POST welterex/add add welterex
        POST in/child/check attend children r=signed_in
        POST out/child/check attend children r=signed_out
        POST bottles/delete delete bottles
        POST nappy/changes/delete delete nappychanges
        POST staff/message/delete delete messages
        GET all/boards/get/{businessId}/{uid}/{tkn}/{status} list boards
        GET all/swap/shop/get/{uid}/{tkn}/{filter}/{skip}/{limit} list swapshop
        GET booked/casual/get/{centreId}/{uid}/{tkn} list bookings uid=parentid
        GET booking/rooms/get/{centreId}/{parentId}/{tkn} list children
        GET brano/tor/get/{centreId}/{childId}/{uid}/{tkn} list summaries
        GET centre/form/get/{centreid}/{uid}/{tkn}/{formid} list forms
        GET centre/forms/get/{centreid}/{uid}/{tkn} list forms
        GET centre/medication/get/{centreId}/{uid}/{tkn}/{filter}/{skip}/{limit} list medications
        GET checklist/by/date/get/{centreId}/{uid}/{tkn}/{filter}/{date} list checklists
        GET checklist/by/type/get/{centreId}/{uid}/{tkn}/{reportDate} list checklists
        GET child/attendance/reports/get/{centreId}/{filterBy}/{childId}/{uid}/{tkn}/{skip}/{limit} list attendances
        GET child/medication/get/{centreid}/{uid}/{tkn}/{childId} list medications
        GET curriculum/details/get/{centreId}/{userId}/{token}/{programId} list programs
        GET daily/diary/get/{centreid}/{uid}/{tkn} list dailydiaries
        GET daily/stats/get/{centreId}/{uid}/{tkn}/{childId}/{date} daystats children
        GET daily/stats/v2/get/{centreId}/{uid}/{tkn}/{childId}/{date} daystats children
        GET dev/milestones/get/{centreId}/{childId}/{uid}/{tkn} names milestones
        GET elte/rex/get/{centreId}/{uid}/{tkn} list hazards
        GET message/board/get/{centreId}/{uid}/{tkn}/{skip}/{limit}/{filter} list messages
        GET monthly/vacancy/get/{centreId}/{uid}/{tkn}/{filter}/{year}/{month} vacancy rooms
        GET open/library/books/get/{bibkeys}/{jscmd}/{format} isbn library
        GET outstanding/injuries/get/{centreId}/{uid}/{tkn}/{parentId}/{childId} list injuries signed=false
        GET parent/details/by/child/get/{childId}/{centreId}/{uid}/{tkn} parents users
        GET post/likes/get/{postId}/{centreId} likes posts
        GET related/posts/detail/get/{postId}/{centreid}/{uid}/{tkn} one posts
        GET responsible/person/get/{uid}/{tkn}/{centreId} list users usertype=staff responsibleperson=true
        GET staff/centre/status/get/{centreId}/{uid}/{tkn} centrestatus users
        GET staff/diary/get/{centreId}/{uid}/{tkn} list diaries
        GET staff/location/get/{centreId}/{uid}/{tkn} list users usertype=staff
        GET untagged/media/get/{centreId}/{uid}/{tkn} untagged children
        GET upload/tags/get/{centreId}/{uid}/{tkn} one tags
        GET vacancy/get/{centreId}/{uid}/{tkn}/{filter}/{weekStarting} vacancy rooms
        GET welterex/get/{centreid}/{uid}/{tkn} one welterex
        GET youtube/feed/get list videos
        POST user/activity/log add activity r=logged
        POST staff/by/pin/login pinlogin users
        POST notification/post/mute update posts
        POST json/request/post add requests
        POST child/goals/query goals goals
        POST in/rp/sign rpsignin users r=now_on_duty
        POST document/feedback/submit add documentfeedback r=feedback_recorded
        POST experience/evaluation/submit add evaluations r=updated
        POST policy/feedback/submit add policyfeedback r=feedback_recorded
        POST qip/feedback/submit add qipfeedback r=feedback_recorded
        POST staff/feedback/submit add programfeedback r=feedback_recorded
        POST attendances/update update attendances r=attendance_updated
        POST bottles/update update bottles r=added
        POST diary/entry/update update diaries r=staffdiary_updated
        POST medication/update/{id} update medications r=medication_updated
        POST nappy/changes/update update nappychanges r=recorded
        POST waitlist/update update waitlist
        POST staff/room/attendance add roomattendances
        """;

    /** One parsed line of the table. */
    static final class Route {
        final String method;
        final String[] segments;
        final String op;
        final String collection;
        final Map<String, String> options = new LinkedHashMap<>();
        final Map<String, String> fixed = new LinkedHashMap<>();

        Route(String line) {
            String[] words = line.trim().split("\\s+");
            method = words[0];
            segments = words[1].replaceAll("/$", "").split("/");
            op = words[2];
            collection = words[3];
            for (int i = 4; i < words.length; i++) {
                String[] pair = words[i].split("=", 2);
                if (List.of("r", "uid", "parent", "day", "week", "month", "search", "miss", "signed", "body", "status").contains(pair[0])) {
                    options.put(pair[0], pair[1]);
                } else {
                    fixed.put(pair[0], pair[1]);
                }
            }
        }

        /**
         * The path parameters when the path fits this route, else null. Literal segments count
         * towards the score, so timeline/getfiltered wins over timeline/{apitType}.
         */
        Map<String, String> match(String method, String[] path) {
            if (!this.method.equals(method) || path.length != segments.length) {
                return null;
            }
            Map<String, String> params = new LinkedHashMap<>();
            for (int i = 0; i < path.length; i++) {
                String segment = segments[i];
                if (segment.startsWith("{")) {
                    params.put(segment.substring(1, segment.length() - 1), path[i]);
                } else if (!segment.equals(path[i])) {
                    return null;
                }
            }
            return params;
        }

        int literals() {
            int count = 0;
            for (String segment : segments) {
                if (!segment.startsWith("{")) {
                    count++;
                }
            }
            return count;
        }
    }

    static List<Route> parse() {
        List<Route> routes = new ArrayList<>();
        for (String line : TABLE.split("\n")) {
            if (!line.isBlank()) {
                routes.add(new Route(line));
            }
        }
        return routes;
    }

    private Routes() {}
}
