/*
 * Kotlin copy extensions over Java models. Each extension names its parameters and defaults them
 * to the model's current values. It then passes a mask made of every parameter bit minus the bits
 * of the places it supplies, so the nulls passed in other places are never used. SettingModel and
 * DayAvailabilityModel are built through constructors instead, and MediaModel passes mask 0, so
 * all its arguments are taken.
 */
package au.com.dortelio.domain.model

import java.util.Date

/*
 * The copies the Kotlin callers make of the Java models, by the parameter names they pass. Each
 * hands on to the model's own static copy, whose mask has one bit per constructor parameter in
 * order: a set bit keeps the model's field, a clear one takes the argument.
 */

private const val ROSTER_ALL = (1 shl 29) - 1
/**
 * (1 shl 29) - 1 sets the low 29 bits, 0x1FFFFFFF. Clearing 0x4000 leaves 0x1FFFBFFF, so only the
 * week-start place takes its argument.
 */
private const val ROSTER_WEEK_STARTING = 1 shl 14

/** The roster with every field kept but the week start. */
fun RosterModel.copy(weekStarting: String = this.weekStarting): RosterModel =
    RosterModel.`copy$default`(this, weekStarting, null, ROSTER_ALL and ROSTER_WEEK_STARTING.inv())

/**
 * There are nineteen parameter bits for the calendar model.
 */
private const val CALENDAR_ALL = 0x7FFFF
/**
 * These are bits 1, 2, 3, 7, 8, 9, 15 and 16, one per argument passed. 0x7FFFF without them is
 * 0x67C71, so the other eleven places keep the model's values.
 */
private const val CALENDAR_ARGS = 0x2 or 0x4 or 0x8 or 0x80 or 0x100 or 0x200 or 0x8000 or 0x10000

/** The calendar day or event with any of its day, text, time, validity and dates replaced. */
fun CalendarModel.copy(
    day: String = this.day,
    title: String = this.title,
    description: String = this.description,
    time: Long = this.time,
    eventType: Int = this.eventType,
    isValid: Boolean = this.isValid,
    startDateTime: Date? = startDate,
    endDateTime: Date? = endDate,
): CalendarModel = CalendarModel.copy(
    this, day, title, description, time, eventType, isValid, startDateTime, endDateTime,
    CALENDAR_ALL and CALENDAR_ARGS.inv()
)

/**
 * There are eleven parameter bits for the booking model.
 */
private const val NORRO_TIA_ALL = 0x7FF
/**
 * Clearing bits 1, 3 and 4 gives 0x7E5, so three places are taken and the other eight are kept.
 */
private const val NORRO_TIA_ARGS = 0x2 or 0x8 or 0x10

/** The casual booking with its room, date and room name replaced. */
fun NorroTiaModel.copy(
    roomId: String = this.roomId,
    attendanceDate: String = this.attendanceDate,
    roomName: String = this.roomName,
): NorroTiaModel = NorroTiaModel.copy(this, roomId, attendanceDate, roomName, NORRO_TIA_ALL and NORRO_TIA_ARGS.inv())

/**
 * Four bits are cleared, 0x1D0. Inverting sets every other bit, giving -465, so the places given
 * null keep the report's own values.
 */
private const val REPORT_ARGS = 0x10 or 0x40 or 0x80 or 0x100

/** The report with its child and room replaced; the list headers are made this way. */
fun ReportModel.copy(
    child: String = this.child,
    childId: String = this.childId,
    roomId: String = this.roomId,
    roomName: String = this.roomName,
): ReportModel = ReportModel.copy(this, null, child, roomId, roomName, childId, null, null, null, REPORT_ARGS.inv(), -1)

/** A day cell of the casual booking calendar; isCurrentMonth is the model's isValid. */
fun DayAvailabilityModel(day: String, timeInMillis: Long, isCurrentMonth: Boolean): DayAvailabilityModel =
    DayAvailabilityModel("", day, timeInMillis, 0, 0f, false, isCurrentMonth, false, false, false, false, null, ArrayList<Any>())

/**
 * These are bits 1, 5, 21, 23 and 24, one per replaceable field. Inverting keeps every other
 * place, so a copy given only a title still carries the old link, resource and marks through their
 * defaults.
 */
private const val DIARY_ARGS = 0x2 or 0x20 or 0x200000 or 0x800000 or 0x1000000

/**
 * The diary entry with its title, link (kept as its document), title resource, form mark (its
 * isExcursion) or newsletter mark (its isDiary) replaced.
 */
fun DiaryModel.copy(
    title: String = this.title,
    url: String = document,
    titleRes: Int = titleResId,
    isForm: Boolean = isExcursion,
    isNewsletter: Boolean = isDiary,
): DiaryModel = DiaryModel.copy(this, title, url, titleRes, isForm, isNewsletter, DIARY_ARGS.inv())

/** The setting row with its title, icon (resource) and id (resourceSecondary, the string the click tells apart) replaced. */
fun SettingModel.copy(title: String = this.title, icon: Int = resource, id: Int = resourceSecondary): SettingModel =
    SettingModel(
        this.id, url, docId, name, roomId, roomName, title, document, folder, docType, summary, notes,
        mediaUrl, icon, id, expiryDate, track, questions
    )

/** The media item with any of its fields replaced. */
fun MediaModel.copy(
    mediaUrl: String = this.mediaUrl,
    mediaType: String = this.mediaType,
    extension: String = this.extension,
    data: String = this.data,
    thumbnail: String = this.thumbnail,
    uploadedUrl: String = this.uploadedUrl,
    title: String = this.title,
    date: Long = this.date,
    size: Long = this.size,
    isFromGallery: Boolean = this.isFromGallery,
): MediaModel = MediaModel.copy(this, mediaUrl, mediaType, extension, data, thumbnail, uploadedUrl, title, date, size, isFromGallery, 0)

/**
 * There are fourteen parameter bits for the outcome model.
 */
private const val OUTCOME_ALL = 0x3FFF
/**
 * Clearing three bits gives 0x3FF4. description and resId are passed as the model's own values, so
 * they come out unchanged either way.
 */
private const val OUTCOME_ARGS = 0x1 or 0x2 or 0x8

/** The outcome with its id, title (its tag) or title id (its outcome) replaced. */
fun OutComeModel.copy(id: String = this.id, title: String = tag, titleId: String = outcome): OutComeModel =
    OutComeModel.copy(this, id, title, titleId, description, resId, OUTCOME_ALL and OUTCOME_ARGS.inv())
