/*
 * Fetches the configuration for centreId through the repository's session and reports the outcome
 * on a FlowCollector. The collector first gets EmptyParams, then either an ObjectParams carrying a
 * ConfigModel or IdNameParams describing the failure. When savePrefs is true, the first
 * configuration entity returned is copied field by field into stored preferences through
 * ViewUtils.instance. A fixed set of feature flags is then cleared and switched back on from the
 * entity's feature SKUs. The loader is itself a suspend function of a collector, so invoke and
 * load run the same steps, and each run repeats the remote call and the preference writes.
 */
package app.sync

import au.com.dortelio.domain.model.ConfigModel
import au.com.dortelio.entity.ConfigEntity
import app.remote.stringCall
import app.resources2.StringResources
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import app.result.OptionalParams
import app.ui.util.PrefDefaults
import app.ui.util.ViewUtils
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * centreId selects the configuration fetched and savePrefs decides whether the loaded entity is
 * written to preferences; these are the only inputs kept, so one instance can be run more than
 * once.
 */
class ConfigLoader(
    private val repository: UserRequests,
    private val centreId: String,
    private val savePrefs: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any>) -> Unit {

    /**
     * Calling the loader as a function runs load, so both entry points emit the same sequence.
     */
    override suspend fun invoke(collector: FlowCollector<Any>) = load(collector)

    /**
     * Suspends until the remote call returns.
     */
    suspend fun load(collector: FlowCollector<Any>) {
        // Always the first value the collector receives, sent before the remote call suspends, so
        // a collector sees it even if the call later fails.
        collector.emit(EmptyParams())
        // The result of execute is handled below as either an ObjectParams or, in every other
        // case, an OptionalParams carrying an id and a name.
        val result = repository.session.execute { repository.session.stringCall(centreId) }

        if (result is ObjectParams) {
            // A non-null value that is not a Collection fails this cast with ClassCastException;
            // null passes the cast and is handled as empty.
            val entities = result.optionalValue as Collection<*>?
            if (entities.isNullOrEmpty()) {
                // A null or empty list emits two IdNameParams in a row and no model: first the
                // fixed load-failure message, then the id and name carried by the result. For
                // example, a response holding an empty list yields EmptyParams,
                // IdNameParams(message), IdNameParams(id, name).
                emitMessage(collector)
                emitCondition(collector, result.optionalId, result.optionalName)
                return
            }

            // Only the first entity is used. The check above guarantees the list is non-empty, but
            // the value must be a List, not just a Collection, or this cast fails.
            val item = (result.optionalValue as List<ConfigEntity>)[0]
            // With savePrefs false every write below is skipped, yet the model is still emitted,
            // so the collector sees the same values either way.
            if (savePrefs) {
                // Runs before any write here, so for any key it also sets, the value taken from
                // the entity is the one left stored.
                PrefDefaults.applyDefaults()
                val v = ViewUtils.instance
                // Nullable text fields such as name, alias and location are stored as an empty
                // string when null; id and the later string fields are passed through as they are.
                v.putStringPref("pref_centre_name", item.name?:"")
                v.putStringPref("pref_centre_id", item.id)
                v.putStringPref("pref_centre_alias", item.alias?:"")
                v.putStringPref("pref_centre_location", item.location?:"")
                // Each boolean flag is copied straight from the matching entity field, one
                // preference key per field.
                v.putBooleanPref("PREF_CONFIG_UPLOAD_TAG_NQS", item.isTagNqs)
                v.putBooleanPref("PREF_CONFIG_UPLOAD_OPTIONS_KBC", item.isKbcCurriculum)
                v.putBooleanPref("PREF_CONFIG_UPLOAD_TAG_PORTFOLIO", item.isTagPortfolio)
                v.putBooleanPref("PREF_CONFIG_UPLOAD_TAG_ABORIGINAL_WAY", item.isAboriginalWays)
                v.putBooleanPref("PREF_CONFIG_PARENT_CAN_TAG_CHILD", item.isParentCanTagChildren)
                v.putBooleanPref("PREF_CONFIG_POST_PRIVATE_AS_DEFAULT", item.isPrivatePostDefault)
                v.putBooleanPref("PREF_CONFIG_CURRICULUM_PROGRAM_FEATURE", item.isCurriculumProgramming)
                v.putBooleanPref("PREF_CONFIG_UPLOAD_TAG_LEARNING_OUTCOME", item.isTagLearningoutComes)
                v.putBooleanPref("PREF_CONFIG_DAILY_SHOW_MILK", item.isShowMilk)
                v.putBooleanPref("PREF_CONFIG_SHOW_LATE_SNACK", item.isShowLateSnack)
                v.putBooleanPref("PREF_CONFIG_DAILY_SHOW_WATER", item.isShowWater)
                v.putBooleanPref("PREF_CONFIG_DAILY_SHOW_LUNCH2", item.isShowLunch2)
                v.putBooleanPref("PREF_CONFIG_DAILY_SHOW_PORTIONS", item.isPortions)
                v.putBooleanPref("PREF_CONFIG_NOTE_FOR_DAILY_INFO", item.isShowNotes)
                v.putBooleanPref("PREF_CONFIG_DAILY_SHOW_BREAKFAST", item.isShowBreakfast)
                v.putBooleanPref("PREF_CONFIG_DAILY_SHOW_MORNING_TEA", item.isShowMorningTea)
                v.putBooleanPref("PREF_CONFIG_DAILY_SHOW_SUNSCREEN", item.isShowSunScreen)
                v.putBooleanPref("PREF_CONFIG_BOTTLE_ON_DAILY_INFO", item.isShowBottles)
                v.putBooleanPref("PREF_CONF_DAILY_CAN_BOTTLE_ADJUST", item.isBottlesCounter)
                v.putBooleanPref("PREF_CONFIG_BOTTLE_FEATURE", item.isBottlesFeature)
                v.putBooleanPref("PREF_CONFIG_SUNSCREEN_REPORT", item.isSunscreenFeature)
                v.putBooleanPref("PREF_CONFIG_ATTENDANCE_ON_TASKS", item.isShowAttendances)
                v.putBooleanPref("PREF_CONFIG_SLEEP_CHECK_ON_TASK", item.isShowCalvoTor)
                v.putBooleanPref("PREF_CONFIG_DAILY_DIARY", item.isNewsletters)
                v.putBooleanPref("PREF_CONFIG_CAN_CHANGE_PIN", item.isChangePin)
                v.putBooleanPref("PREF_CONFIG_NAPPY_GROUPING", item.isNappyGrouping)
                v.putBooleanPref("PREF_CONFIG_MISS_ATTENDANCE", item.isNonAttendance)
                v.putBooleanPref("PREF_CONFIG_SHOW_FULL_NAME_ON_TAG", item.isChildrenFullName)
                v.putBooleanPref("PREF_CONFIG_DAILY_STAFF_ROOM_DEFAULT", item.isFilterRooms)
                v.putBooleanPref("PREF_CONFIG_DRAFT_POST_DEFAULT", item.isDraftPostDefault)
                v.putBooleanPref("PREF_CONFIG_CASUAL_BOOKING_DAYS", item.isCasualBookings)
                v.putBooleanPref("PREF_CONFIG_LOYALTY_PROGRAM", item.isLoyaltyProgram)
                v.putBooleanPref("PREF_CONFIG_NAPPY_CHANGE_FEATURE", item.isNappyChanges)
                v.putBooleanPref("PREF_CONFIG_SEVEN_PILLARS", item.isSevenPillars)
                v.putBooleanPref("PREF_CONFIG_SHOW_AFTERNOON_TEA", item.isShowAfternoonTea)
                // This outcome flag comes from an entity field and is separate from the MTOP
                // feature key that the SKU list below sets.
                v.putBooleanPref("PREF_CONFIG_MTOP_OUTCOME", item.isMtopOutcomes)
                v.putBooleanPref("PREF_CONFIG_QLD_KINDERGARTEN_OUTCOME", item.isQldKindergartenOutcomes)
                v.putStringPref("PREF_CONFIG_APP_VER", item.androidVer)
                v.putStringPref("PREF_CONFIG_APP_URL", item.androidAppUrl)
                v.putBooleanPref("PREF_CONFIG_COMMENTING", item.isCommenting)
                v.putBooleanPref("PREF_CONFIG_HIDE_CHILD_GOALS", item.isHideChildGoals)
                v.putBooleanPref("PREF_CONFIG_HIDE_CHILD_DOCS", item.isHideChildDocs)
                v.putBooleanPref("PREF_CONFIG_SHOW_DINNER", item.isShowDinner)
                v.putBooleanPref("PREF_CONFIG_HIDE_ROSTER_FOR_PARENT", item.isHideRosterForParent)
                v.putStringPref("PREF_CONFIG_APP_PACKAGE", item.appPackage)
                v.putBooleanPref("PREF_CONFIG_RE_ENROLMENT", item.isWelteRex)
                v.putBooleanPref("PREF_CONFIG_PARENT_TAG_STAFFS", item.isParentTorriNia)
                v.putBooleanPref("PREF_CONFIG_MY_CHILDREN_TIMELINE", item.isMyChildrenTimeline)
                v.putBooleanPref("PREF_CONFIG_CC_SS", item.isCcSs)
                v.putBooleanPref("PREF_CONFIG_HIDE_IMMUNISATION", item.isHideIimmunisation)
                v.putBooleanPref("PREF_CONFIG_HIDE_CHILD_COUNT", item.isHideChildrenCount)
                v.putBooleanPref("PREF_CONFIG_HIDE_PARENTING_NEWS", item.isHideParentingNews)
                v.putBooleanPref("PREF_CONFIG_HIDE_SUBSIDY_CALCULATOR", item.isHideSubsidyCalculator)
                v.putBooleanPref("PREF_CONFIG_HIDE_INVOICES", item.isHideInvoices)
                v.putBooleanPref("PREF_CONFIG_SWAPSHOP", item.isSwapshop)
                v.putBooleanPref("PREF_CONFIG_DISABLE_ATTENDANCE_VERIFY", item.isDisableAttendanceVerification)
                // Unlike the other setters, putIntPref takes the value first and the key second.
                v.putIntPref(item.norroTiaCancellation, "PREF_CONFIG_CASUAL_BOOKING_CANCELLATION")
                v.putBooleanPref("PREF_CONFIG_DONT_SHOW_SLEEP", item.dontShowsSleep)
                v.putStringPref("PREF_CONFIG_CENTRE_FACEBOOK_URL", item.facebookUrl)
                v.putBooleanPref("PREF_CONFIG_WELTEREX_NO_JAN", item.welteRexNoJan)
                v.putBooleanPref("PREF_CONFIG_HIDE_INSECT_REPELLENT", item.hideInsectRepellent)
                v.putBooleanPref("PREF_CONFIG_RP_SIGNIN_CIDENT", item.rpSigninCident)
                v.putBooleanPref("PREF_CONFIG_HIDE_DAILY_INFO", item.hideDailyInfo)
                v.putBooleanPref("PREF_CONFIG_HIDE_TEMPERATURE", item.hideTemperature)
                v.putBooleanPref("PREF_CONFIG_CASUAL_BOOKING_SAME_DAY", item.norroTiaSameDayBooking)
                v.putBooleanPref("PREF_CONFIG_PARENT_HELP_DESK", item.parentHelpDesk)
                v.putBooleanPref("PREF_CONFIG_PUBLIC_MODE_ALL", item.publicModeAll)
                v.putStringPref("PREF_CONFIG_FEATURE_WAIT_LIST_URL", item.waitListUrl)
                v.putStringPref("PREF_CONFIG_FEATURE_LOGO", item.logo)
                // Every SKU-driven feature key is reset to false first, so that a feature missing
                // from this response cannot keep a true value stored by an earlier load. The loop
                // below then turns on only the listed features, so this reset must stay before the
                // loop.
                v.putBooleanPref("PREF_CONFIG_OWNA_INCIDEN_REPORT", false)
                v.putBooleanPref("PREF_CONFIG_FEATURE_MEDICATION_REPORT", false)
                v.putBooleanPref("PREF_CONFIG_FEATURE_STAFF_DIARY", false)
                v.putBooleanPref("PREF_CONFIG_FEATURE_ADS_OFF", false)
                v.putBooleanPref("PREF_CONFIG_FEATURE_DRAFT_POST", false)
                v.putBooleanPref("PREF_CONFIG_FEATURE_MAIN_LOGO", false)
                v.putBooleanPref("PREF_CONFIG_OWNA_MAIN_HANDOVER", false)
                v.putBooleanPref("PREF_CONFIG_FEATURE_PHONE_NO_CENTRE_CHECK_IN", false)
                v.putBooleanPref("PREF_CONFIG_FEATURE_ROSTERING", false)
                v.putBooleanPref("PREF_CONFIG_EVENTS_RSVP", false)
                v.putBooleanPref("PREF_CONFIG_STRICT_CENTRE_CHECKIN", false)
                v.putBooleanPref("PREF_CONFIG_FEATURE_STAFF_DOCUMENT", false)
                v.putBooleanPref("PREF_CONFIG_FEATURE_DEV_MILESTONES", false)
                v.putBooleanPref("PREF_CONFIG_FEATURE_THEORISTS", false)
                v.putBooleanPref("PREF_CONFIG_FEATURE_PRINCIPLES_PRACTICE", false)
                v.putBooleanPref("PREF_CONFIG_FEATURE_MTOP", false)
                v.putBooleanPref("PREF_CONFIG_FEATURE_KINDY_OUTCOMES", false)
                v.putBooleanPref("PREF_CONFIG_FEATURE_GALLERY_20", false)
                v.putBooleanPref("PREF_CONFIG_FEATURE_HASH_TAG", false)
                v.putBooleanPref("PREF_CONFIG_FEATURE_STAFF_TIME_SHEETS", false)
                v.putBooleanPref("PREF_CONFIG_FEATURE_PRIVATE_NOTE", false)
                v.putBooleanPref("PREF_CONFIG_FEATURE_EXCURSION", false)
                v.putBooleanPref("PREF_CONFIG_FEATURE_HAZARD", false)
                v.putBooleanPref("PREF_CONFIG_FEATURE_MEETING", false)
                v.putBooleanPref("PREF_CONFIG_FEATURE_VISITOR_PHOTO", false)
                v.putBooleanPref("PREF_CONFIG_FEATURE_FORM_BUILDER", false)
                v.putBooleanPref("PREF_CONFIG_FEATURE_BOARD", false)
                v.putBooleanPref("PREF_CONFIG_FEATURE_DEVELOPMENTAL_SUMMARY", false)
                v.putBooleanPref("PREF_CONFIG_FEATURE_PARENT_SIGN_CHILDREN_IN", false)
                v.putBooleanPref("PREF_CONFIG_PHOENIX_CUP", false)
                // Each SKU is matched by exact, case-sensitive string equality. Unknown SKUs fall
                // through the when and are ignored, a repeated SKU just writes true again, and a
                // null features list leaves every key above at false. For example, SKUs mtop and
                // logo leave exactly the MTOP and main-logo keys true. Every key reset above has
                // exactly one branch here, so a new feature key needs both a reset line and a
                // branch to follow the same pattern.
                item.features?.forEach { feature ->
                    when (feature.sku) {
                        "devicesigninout" -> v.putBooleanPref("PREF_CONFIG_FEATURE_PARENT_SIGN_CHILDREN_IN", true)
                        "formbuilder" -> v.putBooleanPref("PREF_CONFIG_FEATURE_FORM_BUILDER", true)
                        "rostering" -> v.putBooleanPref("PREF_CONFIG_FEATURE_ROSTERING", true)
                        "excursionforms" -> v.putBooleanPref("PREF_CONFIG_FEATURE_EXCURSION", true)
                        "customtags" -> v.putBooleanPref("PREF_CONFIG_FEATURE_HASH_TAG", true)
                        "adsoff" -> v.putBooleanPref("PREF_CONFIG_FEATURE_ADS_OFF", true)
                        "boards" -> v.putBooleanPref("PREF_CONFIG_FEATURE_BOARD", true)
                        "visitorsphoto" -> v.putBooleanPref("PREF_CONFIG_FEATURE_VISITOR_PHOTO", true)
                        "branotor" -> v.putBooleanPref("PREF_CONFIG_FEATURE_DEVELOPMENTAL_SUMMARY", true)
                        "stafftimesheets" -> v.putBooleanPref("PREF_CONFIG_FEATURE_STAFF_TIME_SHEETS", true)
                        "handover" -> v.putBooleanPref("PREF_CONFIG_OWNA_MAIN_HANDOVER", true)
                        "logo" -> v.putBooleanPref("PREF_CONFIG_FEATURE_MAIN_LOGO", true)
                        "mtop" -> v.putBooleanPref("PREF_CONFIG_FEATURE_MTOP", true)
                        "medicationreport" -> v.putBooleanPref("PREF_CONFIG_FEATURE_MEDICATION_REPORT", true)
                        "theorists" -> v.putBooleanPref("PREF_CONFIG_FEATURE_THEORISTS", true)
                        "draft" -> v.putBooleanPref("PREF_CONFIG_FEATURE_DRAFT_POST", true)
                        "principlespractice" -> v.putBooleanPref(
                            "PREF_CONFIG_FEATURE_PRINCIPLES_PRACTICE",
                            true
                        )

                        "staffdiary" -> v.putBooleanPref("PREF_CONFIG_FEATURE_STAFF_DIARY", true)
                        "gallery20" -> v.putBooleanPref("PREF_CONFIG_FEATURE_GALLERY_20", true)
                        "phoenixcups" -> v.putBooleanPref("PREF_CONFIG_PHOENIX_CUP", true)
                        "strictcentrecheckin" -> v.putBooleanPref(
                            "PREF_CONFIG_STRICT_CENTRE_CHECKIN",
                            true
                        )

                        "devmilestones" -> v.putBooleanPref("PREF_CONFIG_FEATURE_DEV_MILESTONES", true)
                        "eventsrsvp" -> v.putBooleanPref("PREF_CONFIG_EVENTS_RSVP", true)
                        "privatenotes" -> v.putBooleanPref("PREF_CONFIG_FEATURE_PRIVATE_NOTE", true)
                        "velnovex" -> v.putBooleanPref("PREF_CONFIG_FEATURE_MEETING", true)
                        "staffdocuments" -> v.putBooleanPref("PREF_CONFIG_FEATURE_STAFF_DOCUMENT", true)
                        "kindyoutcomes" -> v.putBooleanPref("PREF_CONFIG_FEATURE_KINDY_OUTCOMES", true)
                        "phonenocentrecheckin" -> v.putBooleanPref(
                            "PREF_CONFIG_FEATURE_PHONE_NO_CENTRE_CHECK_IN",
                            true
                        )

                        "elterex" -> v.putBooleanPref("PREF_CONFIG_FEATURE_HAZARD", true)
                        "incidentreport" -> v.putBooleanPref("PREF_CONFIG_OWNA_INCIDEN_REPORT", true)
                    }
                }
            }

            // Reached whenever the list was non-empty, whether or not preferences were written;
            // this model, wrapped in ObjectParams, is the last value the collector gets.
            val model = ConfigModel()

            emitModel(collector, model)

        } else {
            // Any result that is not an ObjectParams is treated as an OptionalParams, and a result
            // of some other type fails this cast with ClassCastException. Its id and name are
            // forwarded unchanged, so this failure yields EmptyParams followed by one
            // IdNameParams.
            val message = (result as OptionalParams)
            emitCondition(collector, message.optionalId, message.optionalName)
        }
    }

    /**
     * Wraps the model in ObjectParams, the same wrapper type the remote call used for success.
     */
    private suspend fun emitModel(collector: FlowCollector<Any>, model: ConfigModel) {
        val result = ObjectParams(model)
        collector.emit(result)
    }

    /**
     * Shared by both failure paths; id and name may be null and are passed on as given.
     */
    private suspend fun emitCondition(
        collector: FlowCollector<Any>,
        id: Int?,
        name: String?
    ) {
        val result = IdNameParams(id, name)
        collector.emit(result)
    }

    /**
     * Uses the single-argument IdNameParams form with a fixed string resource rather than values
     * from the response. It is emitted only for a null or empty configuration list, just before
     * emitCondition.
     */
    private suspend fun emitMessage(collector: FlowCollector<Any>) {
        val result = IdNameParams(StringResources.msg_config_load_fails)
        collector.emit(result)
    }
}
