/*
 * Builds the ordered menu for the listing screen and publishes it through the view model's
 * refreshTrigger. Each invoke first emits UiState(true), then appends entries in a fixed order,
 * and ends with one emit that carries the finished list. Optional entries depend on the stored
 * staff type, centre mode, the check-in type, boolean preferences or FeatureConfig switches. All
 * preference reads go through ViewUtils.prefs; when it is null, each test gives the same result as
 * its default value would. The scope argument is not used.
 */
package app.listing

import app.model.UiState
import app.resources2.Drawable2
import app.resources2.StringResources
import app.ui.util.FeatureConfig
import app.ui.util.ViewUtils
import au.com.dortelio.ui.report.listing.ListingViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * isCenterMode selects which check-in rules apply. centerCheckInType is matched against two exact
 * strings, so null or any other value leaves staff check-in out.
 */
@Suppress("unused")
class ListingItemsBuilder(
    private val viewModel: ListingViewModel,
    private val isCenterMode: Boolean,
    private val centerCheckInType: String?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This state goes out before any item is built, so collectors see it ahead of the list
        // emitted at the end.
        viewModel.refreshTrigger.emit(UiState(true))
        // Example: a non-admin user in centre mode, with every flag unset and a null check-in
        // type, gets 20 entries, plus medication and forms when FeatureConfig enables them.
        val itemList = arrayListOf<ListingMenuItem>()
        // A missing store or key falls back to the empty string, which fails the "admin" test, so
        // the time-sheet entry is left out.
        if ((ViewUtils.prefs?.getString(
                "pref_staff_type", ""
            ) ?: "") == "admin"
        ) {
            itemList.add(
                ListingMenuItem(Drawable2.ic_listing_staft_time_sheet, StringResources.staff_time_sheets)
            )
        }

        // These three entries are unconditional. For admin staff they move down one place, behind
        // the time-sheet entry.
        itemList.addAll(
            listOf(
                ListingMenuItem(Drawable2.ic_listing_msg, StringResources.staff_message_board),
                ListingMenuItem(Drawable2.ic_listing_diary, StringResources.staff_communication_diary),
                ListingMenuItem(Drawable2.ic_trello_board, StringResources.trello_board)
            )
        )

        // Outside centre mode, both check-in entries are also withheld when
        // PREF_CONFIG_FEATURE_PHONE_NO_CENTRE_CHECK_IN is true.
        if (isCenterMode) {
            // Centre check-in is hidden only when strict centre check-in is stored as true.
            if (ViewUtils.prefs?.getBoolean(
                    "PREF_CONFIG_STRICT_CENTRE_CHECKIN", false
                ) != true
            ) {
                itemList.add(
                    ListingMenuItem(Drawable2.ic_listing_check_in, StringResources.centre_check_in)
                )
            }
            // The comparison is case-sensitive: "Centre Checkin" or null adds nothing.
            if (centerCheckInType == "centre checkin" || centerCheckInType == "signin") {
                itemList.add(
                    ListingMenuItem(Drawable2.ic_listing_room, StringResources.staff_check_in)
                )
            }
        } else {
            if (ViewUtils.prefs?.getBoolean(
                    "PREF_CONFIG_FEATURE_PHONE_NO_CENTRE_CHECK_IN", false
                ) != true
            ) {
                if (ViewUtils.prefs?.getBoolean(
                        "PREF_CONFIG_STRICT_CENTRE_CHECKIN", false
                    ) != true
                ) {
                    itemList.add(
                        ListingMenuItem(Drawable2.ic_listing_check_in, StringResources.centre_check_in)
                    )
                }
                if (centerCheckInType == "centre checkin" || centerCheckInType == "signin") {
                    itemList.add(
                        ListingMenuItem(Drawable2.ic_listing_room, StringResources.staff_check_in)
                    )
                }
            }
        }
        itemList.add(
            ListingMenuItem(Drawable2.ic_listing_check_list, StringResources.check_list)
        )
        // From attendance through temperature, each entry is built with ic_listing_report as a
        // second drawable, and the bottle entry adds a third.
        if (ViewUtils.prefs?.getBoolean(
                "PREF_CONFIG_ATTENDANCE_ON_TASKS", false
            ) == true
        ) {
            itemList.add(
                ListingMenuItem(Drawable2.ic_listing_attend, Drawable2.ic_listing_report, StringResources.title_attendance)
            )
        }

        // Flags that hide something are tested with != true, so daily info, sleep check and
        // temperature appear by default. Feature flags are tested with == true and appear only
        // when they are set.
        if (ViewUtils.prefs?.getBoolean(
                "PREF_CONFIG_HIDE_DAILY_INFO", false
            ) != true
        ) {
            itemList.add(
                ListingMenuItem(Drawable2.ic_listing_info, Drawable2.ic_listing_report, StringResources.daily_info)
            )
        }
        if (ViewUtils.prefs?.getBoolean(
                "PREF_CONFIG_DONT_SHOW_SLEEP", false
            ) != true
        ) {
            itemList.add(
                ListingMenuItem(Drawable2.ic_listing_sleep, Drawable2.ic_listing_report, StringResources.sleep_check)
            )
        }

        if (ViewUtils.prefs?.getBoolean(
                "PREF_CONFIG_BOTTLE_FEATURE", false
            ) == true
        ) {
            itemList.add(
                ListingMenuItem(Drawable2.ic_listing_bottle, Drawable2.ic_listing_report, Drawable2.ic_listing_bottle_receipt, StringResources.title_bottle)
            )
        }
        if (ViewUtils.prefs?.getBoolean(
                "PREF_CONFIG_NAPPY_CHANGE_FEATURE", false
            ) == true
        ) {
            itemList.add(
                ListingMenuItem(Drawable2.ic_listing_nappy, Drawable2.ic_listing_report, StringResources.nappy_changes)
            )
        }
        if (ViewUtils.prefs?.getBoolean(
                "PREF_CONFIG_SUNSCREEN_REPORT", false
            ) == true
        ) {
            itemList.add(
                ListingMenuItem(Drawable2.ic_listing_sunscreen, Drawable2.ic_listing_report, StringResources.sunscreen_application)
            )
        }
        if (ViewUtils.prefs?.getBoolean(
                "PREF_CONFIG_HIDE_TEMPERATURE", false
            ) != true
        ) {
            itemList.add(
                ListingMenuItem(Drawable2.ic_listing_thermometer, Drawable2.ic_listing_report, StringResources.temperature_checks)
            )
        }
        // Allergies, roster, QIP, reflections, documents, meeting minutes, evacuation checklist
        // and injury reports are always added, in this order.
        itemList.add(
            ListingMenuItem(Drawable2.ic_listing_dietary, StringResources.title_allergies)
        )
        if (ViewUtils.prefs?.getBoolean(
                "PREF_CONFIG_CURRICULUM_PROGRAM_FEATURE", false
            ) == true
        ) {
            itemList.add(
                ListingMenuItem(Drawable2.ic_listing_curriculum, StringResources.curriculum_program)
            )
        }
        itemList.add(
            ListingMenuItem(Drawable2.ic_listing_roster, StringResources.view_centre_roster)
        )

        itemList.add(
            ListingMenuItem(Drawable2.ic_listing_qip, StringResources.view_centre_qip)
        )

        itemList.add(
            ListingMenuItem(Drawable2.ic_listing_feedback, StringResources.staff_reflections)
        )
        itemList.add(
            ListingMenuItem(Drawable2.ic_staff_document, StringResources.staff_document)
        )

        itemList.add(
            ListingMenuItem(Drawable2.ic_listing_meeting, StringResources.staff_meeting_minutes)
        )

        // The check-list icon is reused here, so the icon alone does not identify an entry.
        itemList.add(
            ListingMenuItem(Drawable2.ic_listing_check_list, StringResources.evacuation_checklist)
        )

        itemList.add(
            ListingMenuItem(Drawable2.ic_listing_incident, StringResources.injury_reports)
        )

        // Medication reports and forms follow FeatureConfig rather than stored preferences.
        if (FeatureConfig.isMedicationReportEnabled) {
            itemList.add(
                ListingMenuItem(Drawable2.ic_menu_medication, StringResources.medication_reports)
            )
        }

        itemList.add(
            ListingMenuItem(Drawable2.ic_listing_hazard, StringResources.hazard_maintain)
        )

        if (FeatureConfig.isFormBuilderEnabled) {
            itemList.add(
                ListingMenuItem(Drawable2.ic_listing_form, StringResources.forms)
            )
        }

        if (ViewUtils.prefs?.getBoolean(
                "PREF_CONFIG_SWAPSHOP", false
            ) == true
        ) {
            itemList.add(
                ListingMenuItem(Drawable2.ic_listing_market, StringResources.swap_shop)
            )
        }

        itemList.add(
            ListingMenuItem(Drawable2.ic_listing_schooling, StringResources.schooling_online)
        )

        itemList.add(
            ListingMenuItem(Drawable2.ic_listing_library, StringResources.book_library)
        )
        itemList.add(
            ListingMenuItem(Drawable2.ic_staff_directory, StringResources.staff_directory)
        )
        // The final state carries the list built during this call together with the value 15. A
        // new list is created on each invoke.
        viewModel.refreshTrigger.emit(UiState(false, false, null, null, itemList, 15))
    }
}
