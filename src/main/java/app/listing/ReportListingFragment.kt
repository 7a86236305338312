/*
 * Shows the staff task menu: a list of report and feature entries, a toolbar, a log-out button, an
 * options popup and an embedded child fragment. The view tree is bound by hand in createBinding,
 * and initUi then wires the list, popup and child fragment onto that binding. Taps on list rows
 * arrive in onItemClick, which either opens the matching screen or, for a feature the current
 * package or switches do not allow, opens the upgrade web page. Each onResume starts two
 * repository requests through the view model and refreshes the child fragment, and onPause cancels
 * any pending refresh timer. selectTaskMode, quaneRiaRequested and optionPopup carry state between
 * these callbacks.
 */
package app.listing

import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.ListPopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import compat.ColorResolver
import app.galneza.PopupItemClickListener
import listeners.ItemClickListener
import app.roster.NavigationHelper
import app.resources2.ColorIds
import app.resources2.Drawable2
import app.resources2.LayoutIds
import app.resources2.StringResources
import app.resources2.ViewIds
import session.UserSession
import app.ui.binding.ReportListingBinding
import app.ui.binding.ToolbarBinding
import app.ui.util.FeatureChecker
import app.ui.util.PreferenceHelper
import views.ViewBindingUtils
import app.viewcompat.ViewCompatUtils
import au.com.dortelio.domain.model.SettingModel
import au.com.dortelio.domain.model.copy
import au.com.dortelio.ui.attendancedetail.AttendanceDetailActivity
import au.com.dortelio.ui.board.listboard.ListBoardActivity
import au.com.dortelio.ui.belviren.BelviRenActivity
import au.com.dortelio.ui.bottlesdetail.LanreZaActivity
import au.com.dortelio.ui.lanlenix.list.MarketListingActivity
import au.com.dortelio.ui.centercheckin.QuaneRiaActivity
import au.com.dortelio.ui.dailyinfodetail.DailyInfoDetailActivity
import au.com.dortelio.ui.dietaryrequirement.DietaryActivity
import au.com.dortelio.ui.documents.list.DocumentActivity
import au.com.dortelio.ui.evacuation.EvacuationActivity
import au.com.dortelio.ui.forms.list.FormListActivity
import au.com.dortelio.ui.ralbevik.list.ElteRexActivity
import au.com.dortelio.ui.injurylist.IncidentListActivity
import au.com.dortelio.ui.library.listing.LibraryActivity
import au.com.dortelio.ui.main.MainActivity
import au.com.dortelio.ui.medicationlist.MedicationListActivity
import au.com.dortelio.ui.nappydetails.NappyDetailActivity
import au.com.dortelio.ui.qip.QIPActivity
import au.com.dortelio.ui.reflections.staffreflections.StaffReflectionsActivity
import au.com.dortelio.ui.report.listing.ListingViewModel
import au.com.dortelio.ui.report.reports.ReportActivity
import au.com.dortelio.ui.norvonex.NorvoNexFragment
import au.com.dortelio.ui.schoolingonline.SchoolingOnlineActivity
import au.com.dortelio.ui.sleepcheckdetails.CalvoTorDetailsActivity
import au.com.dortelio.ui.altavio.AltaVioActivity
import au.com.dortelio.ui.staffcommunications.diary.StaffDiaryActivity
import au.com.dortelio.ui.velnovex.list.WelreVanActivity
import au.com.dortelio.ui.staffprofile.StaffProfileActivity
import au.com.dortelio.ui.stafftimesheets.StaffTimeSheetsActivity
import au.com.dortelio.ui.sunscreendetail.SunscreenDetailActivity
import au.com.dortelio.ui.temperaturedetails.TemperatureDetailActivity
import au.com.dortelio.ui.view.CircularImageView
import au.com.dortelio.ui.view.CustomClickTextView
import au.com.dortelio.ui.view.CustomTextView
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import com.google.android.gms.internal.measurement.j3_2
import com.google.android.material.divider.MaterialDividerItemDecoration
import java.util.ArrayList
import java.util.Timer

/**
 * Fragment reports listing main page
 */
class ReportListingFragment :
    HiltReportBindingFragment<ReportListingBinding>(), ItemClickListener {

    /**
     * onPause cancels this timer and then sets it to null.
     */
    @JvmField var refreshTimer: Timer? = null
    @JvmField var pendingTitle: String? = null
    @JvmField var lastRefreshTime = 0L
    /**
     * Read from the fragment arguments in setupToolbarButtons. When true, the right toolbar button
     * opens the main screen instead of just finishing the host activity.
     */
    var selectTaskMode = false
    /**
     * Cleared each time the centre check-in screen is opened. onResume passes its negation to the
     * form collector, so the value at resume time is what the collector sees.
     */
    @JvmField var quaneRiaRequested = false
    /**
     * Assigned in initUi and shown by the more-button click, so that click must not fire before
     * initUi has run.
     */
    lateinit var optionPopup: ListPopupWindow

    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * Scoped to this fragment. It is the source of the three observed flows and of both
     * repositories queried in onResume.
     */
    val listingViewModel: ListingViewModel by viewModels()

    override fun onItemClick(position: Int, view: View, data: Any?) {
        // This is a hard cast, so a null payload or one of another type throws here instead of
        // being ignored.
        val listingMenuItem = data as ListingMenuItem
        // A string resource id. It is used both as the routing key and, for plain report rows, as
        // the source of the page name sent to ReportActivity.
        val nameRes = listingMenuItem.nameRes

        // A feature is available on the premium packages or when it is switched on by itself
        fun isFeatureUnlocked(featureKey: String): Boolean {
            // The package preference is read twice and defaults to an empty string. Any value
            // other than the two exact package names falls through to the per-feature boolean,
            // which defaults to false when missing.
            return (PreferenceHelper.prefs?.getString("PREF_CONFIG_APP_PACKAGE", "") ?: "") == "Premium" ||
                (PreferenceHelper.prefs?.getString("PREF_CONFIG_APP_PACKAGE", "") ?: "") == "Premium Plus" ||
                PreferenceHelper.prefs?.getBoolean(featureKey, false) == true
        }

        // Only the eight names listed here can be locked, and any other entry is always treated as
        // unlocked. Some names are gated by the package test and others only by FeatureChecker.
        // For example, with package "Basic" and PREF_CONFIG_FEATURE_HAZARD unset, hazard_maintain
        // is locked and the upgrade page opens. With package "Premium", the same tap opens the
        // hazard screen.
        val locked =
            (nameRes == StringResources.staff_time_sheets &&
                !isFeatureUnlocked("PREF_CONFIG_FEATURE_STAFF_TIME_SHEETS")) ||
                ((nameRes == StringResources.staff_message_board ||
                    nameRes == StringResources.staff_communication_diary) &&
                    !FeatureChecker.isStaffDiaryEnabled()) ||
                (nameRes == StringResources.view_centre_roster && !FeatureChecker.isRosteringEnabled()) ||
                (nameRes == StringResources.staff_meeting_minutes &&
                    !isFeatureUnlocked("PREF_CONFIG_FEATURE_MEETING")) ||
                (nameRes == StringResources.injury_reports && !FeatureChecker.isGalneZaEnabled()) ||
                (nameRes == StringResources.hazard_maintain &&
                    !isFeatureUnlocked("PREF_CONFIG_FEATURE_HAZARD")) ||
                (nameRes == StringResources.staff_document &&
                    !isFeatureUnlocked("PREF_CONFIG_FEATURE_STAFF_DOCUMENT")) ||
                (nameRes == StringResources.trello_board &&
                    !isFeatureUnlocked("PREF_CONFIG_FEATURE_BOARD"))

        // On the unlocked path, the method returns after routing so that the upgrade page below is
        // reached only for locked entries.
        if (!locked) {
            when (nameRes) {
                StringResources.staff_time_sheets -> {
                    val context = requireBaseActivity()
                    context.startActivity(Intent(context, StaffTimeSheetsActivity::class.java))
                }

                // Both names share one lock condition above and are split again here.
                StringResources.staff_message_board,
                StringResources.staff_communication_diary -> {
                    if (nameRes == StringResources.staff_message_board) {
                        NavigationHelper.openMessageList(requireBaseActivity(), "", false)
                    } else {
                        val context = requireBaseActivity()
                        context.startActivity(Intent(context, StaffDiaryActivity::class.java))
                    }
                }

                StringResources.staff_check_in -> {
                    startActivity(Intent(requireBaseActivity(), AltaVioActivity::class.java))
                }

                StringResources.centre_check_in -> {
                    // Reset before the launch so that the next onResume reports check-in as not
                    // requested.
                    quaneRiaRequested = false
                    startActivity(Intent(requireBaseActivity(), QuaneRiaActivity::class.java))
                }

                StringResources.check_list -> {
                    NavigationHelper.openChecklist(requireBaseActivity(), false)
                }

                StringResources.view_centre_qip -> {
                    val activity = requireBaseActivity()
                    activity.startActivity(Intent(activity, QIPActivity::class.java))
                }

                StringResources.staff_reflections -> {
                    val activity = requireBaseActivity()
                    activity.startActivity(Intent(activity, StaffReflectionsActivity::class.java))
                }

                StringResources.view_centre_roster -> {
                    NavigationHelper.openRoster(requireBaseActivity(), "")
                }

                StringResources.curriculum_program -> {
                    NavigationHelper.openCurriculum(requireBaseActivity(), true, false)
                }

                StringResources.title_allergies -> {
                    startActivity(
                        Intent(requireBaseActivity(), DietaryActivity::class.java)
                    )
                }

                StringResources.staff_document -> {
                    val intent = Intent(requireBaseActivity(), DocumentActivity::class.java)
                    // The integer 2 is the value this screen sends under the document key, and
                    // DocumentActivity reads it from the extras.
                    intent.putExtra("intent_document_staff", 2)
                    startActivity(intent)
                }
                StringResources.evacuation_checklist -> {
                    startActivity(Intent(requireBaseActivity(), EvacuationActivity::class.java))
                }

                StringResources.forms -> {
                    startActivity(Intent(requireBaseActivity(), FormListActivity::class.java))
                }

                StringResources.injury_reports -> {
                    startActivity(Intent(requireBaseActivity(), IncidentListActivity::class.java))
                }

                StringResources.medication_reports -> {
                    startActivity(Intent(requireBaseActivity(), MedicationListActivity::class.java))
                }

                StringResources.hazard_maintain -> {
                    startActivity(Intent(requireBaseActivity(), ElteRexActivity::class.java))
                }

                StringResources.staff_meeting_minutes -> {
                    startActivity(Intent(requireBaseActivity(), WelreVanActivity::class.java))
                }

                StringResources.swap_shop -> {
                    startActivity(Intent(requireBaseActivity(), MarketListingActivity::class.java))
                }

                StringResources.schooling_online -> {
                    startActivity(Intent(requireBaseActivity(), SchoolingOnlineActivity::class.java))
                }

                StringResources.trello_board -> {
                    startActivity(
                        Intent(requireBaseActivity(), ListBoardActivity::class.java)
                    )
                }

                StringResources.book_library -> {
                    startActivity(Intent(requireBaseActivity(), LibraryActivity::class.java))
                }

                StringResources.staff_directory -> {
                    val context = requireBaseActivity()
                    context.startActivity(
                        Intent(context, StaffProfileActivity::class.java)
                    )
                }

                else -> {
                    // Any name not matched above is routed by which part of the row was tapped:
                    // the second icon, the third icon or the row itself.
                    if (view.id == ViewIds.item_listing_imv_2) {
                        // Maps a tracking entry to its detail screen. Any name that is not listed
                        // here, including entries never meant for this icon, falls back to the
                        // sunscreen detail screen.
                        val intent = when (nameRes) {
                            StringResources.nappy_changes -> {
                                Intent(requireBaseActivity(), NappyDetailActivity::class.java)
                            }
                            StringResources.sleep_check -> {
                                Intent(requireBaseActivity(), CalvoTorDetailsActivity::class.java)
                            }
                            StringResources.title_bottle -> {
                                Intent(requireBaseActivity(), LanreZaActivity::class.java)
                            }
                            StringResources.daily_info -> {
                                Intent(requireBaseActivity(), DailyInfoDetailActivity::class.java)
                            }
                            StringResources.title_attendance -> {
                                Intent(requireBaseActivity(), AttendanceDetailActivity::class.java)
                            }
                            StringResources.temperature_checks -> {
                                Intent(requireBaseActivity(), TemperatureDetailActivity::class.java)
                            }
                            else -> {
                                Intent(requireBaseActivity(), SunscreenDetailActivity::class.java)
                            }
                        }
                        startActivity(intent)
                    } else if (view.id == ViewIds.item_listing_imv_3) {
                        // The third icon opens the same screen whatever the entry is.
                        startActivity(Intent(requireBaseActivity(), BelviRenActivity::class.java))
                    } else {
                        // A tap on the row body opens the generic report screen. The page is
                        // identified by the localized label, not by the resource id. For example,
                        // tapping the nappy_changes row sends getString(nappy_changes) under
                        // intent_report_page.
                        val intent = Intent(requireBaseActivity(), ReportActivity::class.java)
                            .putExtra(
                                "intent_report_page",
                                getString(nameRes)
                            )
                        startActivity(intent)
                    }
                }
            }
            return
        }

        // The feature is not part of the current package, offer the upgrade page
        val activity = requireBaseActivity()
        // Reached only when the entry is locked. The localized upgrade title is passed as the page
        // title.
        val upgradeTitle = activity.getString(StringResources.upgrade_to_premium)
        // The trailing null and false are passed through unchanged to
        // NavigationHelper.openWebPage.
        NavigationHelper.openWebPage(
            activity,
            "https://www.childcare-app.example/app/premium-upgrade.html",
            upgradeTitle,
            null,
            false
        )
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ReportListingBinding {
        // The title is set as a side effect of inflation, before any view is bound.
        title = "Tasks"
        // The layout is inflated without attaching it to the parent, which the fragment framework
        // needs because it attaches the returned root itself.
        val view = inflater.inflate(LayoutIds.fragment_report_listing, group, false)
        // Every required child view is looked up in turn; the first missing one is reported
        var missingId = ViewIds.fl_responsive_person
        // missingId is updated before each lookup, so when a lookup fails it still holds the id
        // that was not found and the error after the chain can name it.
        val norvoNexLayout = ViewBindingUtils.findChildViewById(missingId, view) as FrameLayout?
        if (norvoNexLayout != null) {
            missingId = ViewIds.layout_toolbar
            val toolbarView = ViewBindingUtils.findChildViewById(missingId, view)
            if (toolbarView != null) {
                // The toolbar is bound only to check that its structure is valid. A missing child
                // inside it throws from ToolbarBinding.bind.
                ToolbarBinding.bind(toolbarView)
                missingId = ViewIds.report_list_btn_log_out
                val logOutButton = ViewBindingUtils.findChildViewById(missingId, view) as CustomClickTextView?
                if (logOutButton != null) {
                    missingId = ViewIds.report_list_ll_btm
                    // This container must be present, but it is not passed into the binding.
                    if ((ViewBindingUtils.findChildViewById(missingId, view) as LinearLayout?) != null) {
                        missingId = ViewIds.report_listing_imv_more
                        val moreImage = ViewBindingUtils.findChildViewById(missingId, view) as ImageView?
                        if (moreImage != null) {
                            missingId = ViewIds.report_listing_imv_profile
                            val profileImage =
                                ViewBindingUtils.findChildViewById(missingId, view) as CircularImageView?
                            if (profileImage != null) {
                                missingId = ViewIds.report_listing_recycler_view
                                val recyclerView =
                                    ViewBindingUtils.findChildViewById(missingId, view) as RecyclerView?
                                if (recyclerView != null) {
                                    missingId = ViewIds.report_listing_tv_room
                                    val roomText =
                                        ViewBindingUtils.findChildViewById(missingId, view) as CustomTextView?
                                    if (roomText != null) {
                                        missingId = ViewIds.report_listing_tv_staff
                                        val staffText =
                                            ViewBindingUtils.findChildViewById(missingId, view) as CustomTextView?
                                        if (staffText != null) {
                                            missingId = ViewIds.report_listing_tv_worked_time
                                            val workedTimeText =
                                                ViewBindingUtils.findChildViewById(missingId, view) as CustomTextView?
                                            if (workedTimeText != null) {
                                                missingId = ViewIds.report_listing_v_worked_time
                                                // The last required view. Like the bottom container,
                                                // it is checked for presence only and is not handed
                                                // to the binding.
                                                if ((ViewBindingUtils.findChildViewById(missingId, view) as CustomTextView?) != null) {
                                                    // The root is cast to RelativeLayout, so a layout
                                                    // whose root has another type throws
                                                    // ClassCastException instead of the missing-view
                                                    // error.
                                                    return ReportListingBinding(
                                                        view as RelativeLayout,
                                                        norvoNexLayout,
                                                        logOutButton,
                                                        moreImage,
                                                        profileImage,
                                                        recyclerView,
                                                        roomText,
                                                        staffText,
                                                        workedTimeText
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The id is turned into its full resource name
        // so the message identifies the view.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onLeftButtonClick() {
        // The left toolbar button shows a menu icon, but tapping it only signals the host activity
        // through onSetupComplete.
        requireBaseActivity().onSetupComplete()
    }

    override fun onRightButtonClick() {
        // When the screen was opened from login to pick a task, closing it returns to the main
        // screen instead of leaving the task stack empty.
        if (selectTaskMode) {
            NavigationHelper.openMain(requireBaseActivity())
        } else {
            requireBaseActivity().finish()
        }
    }

    override fun initData() {
        // A missing preference and an empty value are treated the same way.
        val userType = PreferenceHelper.prefs?.getString("pref_user_type", "") ?: ""
        // Parents, and users with no stored type, are sent back to the main screen. The comparison
        // ignores case, so "Parent" also matches.
        if (userType.isEmpty() || userType.equals("parent", true)) {
            NavigationHelper.openMain(requireBaseActivity())
            // The host activity is finished right after the main screen is started, but the method
            // does not return early, so nothing after the redirect is skipped by it.
            requireBaseActivity().finish()
        }
    }

    override fun initListeners() {
        // Each of the three view-model flows gets its own ReportDataObserver, tied to this
        // fragment as lifecycle owner and told apart by the index 0, 1 or 2.
        d_2.d(listingViewModel.refreshTriggerFlow).observe(this, ReportDataObserver(this, 0))
        d_2.d(listingViewModel.uiStateFlow).observe(this, ReportDataObserver(this, 1))
        d_2.d(listingViewModel.secondaryUiStateFlow).observe(this, ReportDataObserver(this, 2))
    }

    override fun setupToolbarButtons() {
        // The base setup runs first, so the icons and visibility set below override whatever it
        // configured.
        super.setupToolbarButtons()

        // requireArguments throws if the fragment was created without a Bundle, so every caller
        // must supply one.
        val bundle = requireArguments()
        selectTaskMode = bundle.getBoolean("intent_select_task_from_login", false)
        toolbarBinding.titleText.setText(StringResources.select_task)
        toolbarBinding.leftButton.setImageResource(Drawable2.ic_action_menu)
        // The device class is detected by inflating layout_tablet and checking whether it contains
        // a child with that id. The same check is repeated in initUi and onResume.
        val tablet = LayoutInflater.from(requireBaseActivity())
            .inflate(LayoutIds.layout_tablet, null, false)
        val tabletRecyclerview = ViewBindingUtils.findChildViewById(ViewIds.layout_tablet, tablet)
        // The root of the inflated layout must be a ConstraintLayout, or this cast throws
        // ClassCastException.
        tablet as ConstraintLayout
        val isShowForTablet = (tabletRecyclerview != null)
        if (isShowForTablet) {
            // INVISIBLE hides the close button but keeps its space, so the title does not shift.
            toolbarBinding.rightButton.visibility = View.INVISIBLE
        } else {
            toolbarBinding.rightButton.setImageResource(Drawable2.ic_action_close)
        }
    }

    override fun initUi() {
        if (requireBaseActivity() is MainActivity) {
            val mainActivity = requireBaseActivity() as MainActivity
            // The drawer flag is set only when the host is MainActivity. Other hosts skip it.
            mainActivity.isDrawerInitialized = true
        }
        with(binding as ReportListingBinding) {
            // A colour resource id whose value later decides whether a divider is added.
            val iDivider = ColorIds.screen_bg
            // A vertical list that is not reversed. Its orientation is also passed to the divider
            // so the two stay in line.
            val layoutManager = LinearLayoutManagerWrapper(LinearLayoutManager.VERTICAL, false)
            reportListingRecyclerView?.apply {
                setHasFixedSize(true)
                setLayoutManager(layoutManager)

                // Dividers are added only for a positive colour id. isLastItemDecorated = false
                // leaves no line under the final row.
                if (iDivider > 0) {
                    addItemDecoration(
                        MaterialDividerItemDecoration(
                            requireBaseActivity(),
                            null,
                            layoutManager.orientation
                        ).apply {
                            setDividerColor(
                                ColorResolver.getColor(requireBaseActivity(), iDivider)
                            )
                            isLastItemDecorated = false
                        })
                }
            }
            // With nested scrolling off, the list does not pass scroll events up to an enclosing
            // scrolling parent.
            ViewCompatUtils.setNestedScrollingEnabled(reportListingRecyclerView, false)
        }

        // The stored room selection is cleared each time the UI is built.
        PreferenceHelper.putStringPref("pref_room_id", "")
        val dp = DisplayMetrics()
        requireBaseActivity().windowManager.defaultDisplay.getMetrics(dp)
        // Raw screen width in pixels, used to size the popup. For example, a width of 1080 gives
        // 702 px on a phone (0.65) and 378 px on a tablet (0.35).
        val widthPixel = dp.widthPixels
        // The five popup entries each use their string resource as the id, so the click listener
        // can tell them apart without positions. Only the news entry has an icon; the others use
        // 0.
        val roomFolders: ArrayList<SettingModel> = ArrayList()
        roomFolders.add(SettingModel().copy(title = getString(StringResources.my_document)!!, icon = 0, id = StringResources.my_document))
        roomFolders.add(SettingModel().copy(title = getString(StringResources.my_weekly_timesheets)!!, icon = 0, id = StringResources.my_weekly_timesheets))
        roomFolders.add(SettingModel().copy(title = getString(StringResources.administrator_portal)!!, icon = 0, id = StringResources.administrator_portal))
        roomFolders.add(SettingModel().copy(title = getString(StringResources.early_years_news)!!, icon = Drawable2.ic_message_new, id = StringResources.early_years_news))
        roomFolders.add(SettingModel().copy(title = getString(StringResources.my_employee_details)!!, icon = 0, id = StringResources.my_employee_details))
        optionPopup = ListPopupWindow(requireBaseActivity()).apply {
            setAdapter(PopupMenuAdapter(0, requireBaseActivity(), roomFolders))
            // A modal popup takes focus and is dismissed by a touch outside it.
            isModal = true
        }
        optionPopup.apply {
            val tablet = LayoutInflater.from(requireBaseActivity())
                .inflate(LayoutIds.layout_tablet, null, false)
            val tabletRecyclerview = ViewBindingUtils.findChildViewById(ViewIds.layout_tablet, tablet)
            tablet as ConstraintLayout
            val isShowForTablet = (tabletRecyclerview != null)
            // The popup takes a smaller share of the screen width on tablets
            width = if (isShowForTablet) {
                (widthPixel * 0.35).toInt()
            } else {
                (widthPixel * 0.65).toInt()
            }

            // The listener gets the same list the adapter shows, so a clicked position indexes the
            // matching entry.
            setOnItemClickListener(PopupItemClickListener(1, roomFolders, this@ReportListingFragment))
        }

        // The child fragment is added into the container that createBinding required, with an
        // empty tag. onResume later finds it by that container id.
        childFragmentManager.beginTransaction().apply {
            val norvoNexFragment = NorvoNexFragment().apply {
                val bundle = Bundle()
                // These two flags configure the embedded fragment through its arguments Bundle,
                // which is set before the fragment is added.
                bundle.putBoolean("IS_NEW_UI", true)
                bundle.putBoolean("BUNDLE_IS_TIMELINE", false)
                arguments = bundle
            }
            add(
                ViewIds.fl_responsive_person,
                norvoNexFragment,
                ""
            )
            // commit schedules the transaction rather than running it at once.
            commit()
        }
        (binding as ReportListingBinding).reportListBtnLogOut.setOnClickListener {
            NavigationHelper.confirmLogout(requireBaseActivity())
        }

        (binding as ReportListingBinding).reportListingImvMore.setOnClickListener {
            // The anchor must be set before show so the popup opens next to the tapped icon.
            optionPopup.anchorView = it
            optionPopup.show()
        }
    }

    override fun onPause() {
        super.onPause()
        // The timer is cleared after cancelling because a cancelled Timer cannot schedule new
        // tasks.
        refreshTimer?.let { timer ->
            timer.cancel()
            refreshTimer = null
        }
    }

    override fun onResume() {
        super.onResume()
        val viewModel = listingViewModel
        // The device class is worked out again here so the form collector gets the same tablet
        // flag the toolbar used.
        val tablet = LayoutInflater.from(requireBaseActivity())
            .inflate(LayoutIds.layout_tablet, null, false)
        val tabletRecyclerview = ViewBindingUtils.findChildViewById(ViewIds.layout_tablet, tablet)
        tablet as ConstraintLayout
        val isShowForTablet = (tabletRecyclerview != null)
        // Captured once per resume. Later changes to quaneRiaRequested do not reach this
        // collector.
        val checkInNotRequested = !quaneRiaRequested
        // The form request uses the stored centre id, user id and token. Its results go to
        // ListingEventCollector, together with the view model, the check-in flag and the tablet
        // flag.
        j3_2.u(
            j3_2.w(
                viewModel.sessionRepository.fetchForm(
                    UserSession.getCentreId(),
                    UserSession.getUserId(),
                    UserSession.getToken()
                ),
                // The collector is a suspend lambda written in Java, hence the cast to the function
                // type onEach takes.
                @Suppress("UNCHECKED_CAST")
                (ListingEventCollector(viewModel, checkInNotRequested, isShowForTablet, null)
                    as suspend (Any?) -> Unit)
            ),
            e_2.G(viewModel)
        )

        // This is the same view model instance as above, used for the second request.
        val reportViewModel = listingViewModel
        // The second request uses the same three session values, and its results go to
        // ListingFlowCollector bound to the view model.
        j3_2.u(
            j3_2.w(
                reportViewModel.reportRepository.requestByType(
                    UserSession.getCentreId(),
                    UserSession.getUserId(),
                    UserSession.getToken()
                ),
                @Suppress("UNCHECKED_CAST") (ListingFlowCollector(reportViewModel, null) as suspend (Any?) -> Unit)
            ),
            e_2.G(reportViewModel)
        )

        // Looked up by container id. If no fragment is found there, the safe call skips the
        // refresh.
        val norvoNexFragment =
            childFragmentManager.findFragmentById(ViewIds.fl_responsive_person) as NorvoNexFragment?
        norvoNexFragment?.refresh()
    }
}
