/*
 * Delivers screen results and error callbacks from one shared observer type to thirty screens,
 * each of which builds it through its own constructor. A constructor stores its screen in target
 * and a fixed number from 0 to 29 in kind, and every callback switches on kind and casts target
 * back to that screen's class. Loaded data enters through onUnknownError, which either updates the
 * screen itself or hands off to showList, handleSuccessFlag, handleEntity or loadConfig, each of
 * which switches on kind again. Most branches call the matching super method first and then update
 * views, while onAuthRequired, onErrorMessage and onErrorCode replace or extend the base handling
 * for a few kinds.
 */
package app.observer

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.adapter.MultiTypeAdapter
import app.adapter2.NotificationAdapter
import app.ui.base.ErrorStateObserver
import app.bindings.ViewLookup
import app.bottles.BottlesFragment
import app.calendar.DialogClickListener
import app.calendar.MultiItemAdapter
import app.norrotia.ContentPagerAdapter
import app.collections.CollectionHelpers
import app.dailyinfo.DailyInfoFragment
import app.intent.HomePresenter
import app.library.download.PreviewFragment
import navigation.ViewModelDelegates
import app.notifications2.GetStaffNotificationResult
import app.notifications2.StaffNotificationsFragment
import app.reflections2.StaffReflectionsFragment
import app.relatedpost.GetRelatedPostResult
import app.report.SunscreenFragment
import app.report.nappy.NappyChangesFragment
import app.report.ui2.TemperatureCheckFragment
import app.requestaccess.RequestAccessFragment
import app.resetpassword.ResetPasswordResult
import session.UserSession
import app.calvotor.CalvoTorFragment
import app.torrinia.StaffAdapter
import app.timesheets.TimeSheetTabConfigurator
import databinding.NewsletterBinding
import app.ui.binding.RelativeListBinding
import app.ui.binding.ActivityMelraRioReportsBinding
import app.ui.binding.SwipeRecyclerPanelBinding
import app.ui.binding.RefreshListBinding2
import app.ui.binding.RelativeSwipeListBinding
import app.ui.binding.RefreshListBinding
import app.ui.binding.ConstraintRefreshBinding
import app.ui.binding.RecyclerListBinding2
import app.ui.binding.StaffTimeSheetsBinding2
import app.ui.binding.RecyclerBinding
import app.ui.binding.DualInputBinding
import app.ui.binding.NotificationsBinding
import app.ui.binding.SwipeRecyclerBinding2
import app.ui.util.ThemeDefaults
import app.ui.util.ViewUtils
import au.com.dortelio.R
import au.com.dortelio.domain.model.ConfigModel
import au.com.dortelio.domain.model.InjuryModel
import au.com.dortelio.domain.model.MeetingModel
import au.com.dortelio.domain.model.NotificationModel
import au.com.dortelio.domain.model.ProgramModel
import au.com.dortelio.domain.model.UserModel
import au.com.dortelio.entity.BaseEntity
import au.com.dortelio.ui.menu.MenuFragment
import au.com.dortelio.ui.myweeklytimesheets.MyWeeklyTimeSheetsActivity
import au.com.dortelio.ui.newsletter.NewsletterActivity
import au.com.dortelio.ui.nottagged.NotTaggedActivity
import au.com.dortelio.ui.parentincidentreports.MelraRioReportsActivity
import au.com.dortelio.ui.parentnews.ParentNewsActivity
import au.com.dortelio.ui.parentsignchildrenin.MibeNoChildrenInActivity
import au.com.dortelio.ui.parenttagchild.ParentTagChildrenActivity
import au.com.dortelio.ui.postfeedback.add.AddPostFeedbackActivity
import au.com.dortelio.ui.privatenotes.add.AddPrivateNoteActivity
import au.com.dortelio.ui.privatenotes.list.PrivateNoteActivity
import au.com.dortelio.ui.publicmode.PublicModeActivity
import au.com.dortelio.ui.pushnoti.PushNotificationActivity
import au.com.dortelio.ui.relatedposts.RelatedPostsActivity
import au.com.dortelio.ui.report.attendances.AttendancesFragment
import au.com.dortelio.ui.report.listing.ReportListingActivity
import au.com.dortelio.ui.report.reports.ReportActivity
import au.com.dortelio.ui.resetpassword.ResetPasswordActivity
import au.com.dortelio.ui.schoolingonline.SchoolingOnlineActivity
import au.com.dortelio.ui.splash.SplashActivity
import au.com.dortelio.ui.velnovex.add.AddWelreVanActivity
import au.com.dortelio.ui.velnovex.details.WelreVanDetailsActivity
import au.com.dortelio.ui.velnovex.list.WelreVanActivity
import au.com.dortelio.ui.staffnews.StaffNewsActivity
import au.com.dortelio.ui.staffprofile.StaffProfileActivity
import au.com.dortelio.ui.stafftimesheets.StaffTimeSheetsActivity
import au.com.dortelio.ui.torrinia.TorriNiaActivity
import au.com.dortelio.ui.updateprogram.UpdateProgramActivity
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper
import com.google.android.material.divider.MaterialDividerItemDecoration
import com.google.android.material.tabs.TabLayoutMediator
import java.io.Serializable
import java.util.Locale

class ScreenObserver : ErrorStateObserver {

    /**
     * The screen given to the constructor, typed Any? so that one field can hold every screen;
     * each branch casts it to the class that its kind implies.
     */
    val target: Any?
    val kind: Int

    /**
     * Each constructor hands the screen to ErrorStateObserver and pairs it with its own kind. A
     * new screen needs a new, unused kind plus a branch in each callback that must treat it
     * differently from the else branches.
     */
    constructor(ui: ParentTagChildrenActivity) : super(ui) {
        this.target = ui
        this.kind = 7
    }

    /**
     * Kind 29 has no case of its own in onUnknownError, so its data reaches handleEntity through
     * the else branch, whose else branch in turn casts to UpdateProgramActivity.
     */
    constructor(ui: UpdateProgramActivity) : super(ui) {
        this.target = ui
        this.kind = 29
    }

    constructor(ui: AddWelreVanActivity) : super(ui) {
        this.target = ui
        this.kind = 22
    }

    constructor(ui: PushNotificationActivity) : super(ui) {
        this.target = ui
        this.kind = 13
    }

    constructor(ui: StaffReflectionsFragment) : super(ui) {
        this.target = ui
        this.kind = 14
    }

    constructor(ui: NewsletterActivity) : super(ui) {
        this.target = ui
        this.kind = 1
    }

    constructor(ui: AddPostFeedbackActivity) : super(ui) {
        this.target = ui
        this.kind = 8
    }

    constructor(ui: PreviewFragment) : super(ui) {
        this.target = ui
        this.kind = 9
    }

    constructor(ui: AddPrivateNoteActivity) : super(ui) {
        this.target = ui
        this.kind = 10
    }

    /**
     * Kind 23 reaches the else branch of handleSuccessFlag, which is written for
     * WelreVanDetailsActivity.
     */
    constructor(ui: WelreVanDetailsActivity) : super(ui) {
        this.target = ui
        this.kind = 23
    }

    constructor(ui: PrivateNoteActivity) : super(ui) {
        this.target = ui
        this.kind = 11
    }

    constructor(ui: PublicModeActivity) : super(ui) {
        this.target = ui
        this.kind = 12
    }

    constructor(ui: RequestAccessFragment) : super(ui) {
        this.target = ui
        this.kind = 18
    }

    constructor(ui: RelatedPostsActivity) : super(ui) {
        this.target = ui
        this.kind = 15
    }

    constructor(ui: SchoolingOnlineActivity) : super(ui) {
        this.target = ui
        this.kind = 20
    }

    constructor(ui: StaffProfileActivity) : super(ui) {
        this.target = ui
        this.kind = 26
    }

    /**
     * Kind 28 reaches the else branch of showList, which casts to TorriNiaActivity.
     */
    constructor(ui: TorriNiaActivity) : super(ui) {
        this.target = ui
        this.kind = 28
    }

    constructor(ui: WelreVanActivity) : super(ui) {
        this.target = ui
        this.kind = 24
    }

    constructor(ui: StaffNewsActivity) : super(ui) {
        this.target = ui
        this.kind = 25
    }

    constructor(ui: ResetPasswordActivity) : super(ui) {
        this.target = ui
        this.kind = 19
    }

    constructor(ui: StaffNotificationsFragment) : super(ui) {
        this.target = ui
        this.kind = 2
    }

    constructor(ui: MelraRioReportsActivity) : super(ui) {
        this.target = ui
        this.kind = 4
    }

    constructor(ui: MibeNoChildrenInActivity) : super(ui) {
        this.target = ui
        this.kind = 6
    }

    constructor(ui: ParentNewsActivity) : super(ui) {
        this.target = ui
        this.kind = 5
    }

    constructor(ui: NotTaggedActivity) : super(ui) {
        this.target = ui
        this.kind = 3
    }

    constructor(ui: MyWeeklyTimeSheetsActivity) : super(ui) {
        this.target = ui
        this.kind = 0
    }

    constructor(ui: ReportActivity) : super(ui) {
        this.target = ui
        this.kind = 17
    }

    constructor(ui: StaffTimeSheetsActivity) : super(ui) {
        this.target = ui
        this.kind = 27
    }

    constructor(ui: ReportListingActivity) : super(ui) {
        this.target = ui
        this.kind = 16
    }

    /**
     * Kind 21 is routed to loadConfig's else branch, and it also has its own handling in
     * onAuthRequired, onErrorMessage and onErrorCode.
     */
    constructor(ui: SplashActivity) : super(ui) {
        this.target = ui
        this.kind = 21
    }

    /**
     * Each branch treats data as the loaded result for this kind's screen. It casts data to the
     * type that screen expects and then handles it inline or passes it to a helper that checks
     * kind a second time.
     */
    override fun onUnknownError(data: Any?) {
        val ui = target
        when (kind) {
            0 -> {
                val response = data as InitDateRangeResult?
                super.onUnknownError(response)
                // A null response passes through super only; the loading indicator is not hidden
                // in that case.
                if (response != null) {
                    ui as MyWeeklyTimeSheetsActivity
                    // The pager gets the fetched date range, opens on response.currentPosition and
                    // keeps two pages on each side alive.
                    val pagerAdapter = ContentPagerAdapter(
                        ui.supportFragmentManager,
                        ui.lifecycle,
                        response.dateRange,
                        2
                    )
                    (ui.binding as StaffTimeSheetsBinding2).viewPager.adapter = pagerAdapter
                    (ui.binding as StaffTimeSheetsBinding2).viewPager.currentItem = response.currentPosition
                    (ui.binding as StaffTimeSheetsBinding2).viewPager.offscreenPageLimit = 2
                    // The mediator must be attached after the pager has its adapter, because
                    // TabLayoutMediator reads the adapter when it attaches and throws if there is
                    // none.
                    TabLayoutMediator(
                        (ui.binding as StaffTimeSheetsBinding2).tabLayout,
                        (ui.binding as StaffTimeSheetsBinding2).viewPager,
                        TimeSheetTabConfigurator(20, pagerAdapter)
                    ).attach()
                    ui.hideLoading()
                }
            }
            // Kinds 1, 3 to 7, 11, 14, 17, 20 and 24 to 28 all pass a list to showList, which
            // branches on kind again.
            1 -> showList(data as List<Any>?)
            2 -> {
                val response = data as GetStaffNotificationResult?
                super.onUnknownError(response)
                if (response != null) {
                    ui as StaffNotificationsFragment
                    (ui.binding!! as NotificationsBinding).refreshLayout.isRefreshing = false
                    val items = response.notifications
                    // With loadMore, the new page is appended to the current list, so 20 held plus
                    // 10 fetched gives 30. If ui.notifications is still null, nothing is appended.
                    // Without loadMore, the page replaces the list outright.
                    if (response.loadMore) {
                        if (items != null) {
                            ui.notifications?.addAll(items as List<NotificationModel?>)
                        }
                    } else {
                        ui.notifications = items as ArrayList<NotificationModel?>?
                    }
                    val adapter = ui.adapter
                    // The adapter is always given the whole accumulated list and then redrawn
                    // completely, not just the appended range.
                    adapter.setItems(ui.notifications as List<Any>?)
                    adapter.notifyDataSetChanged()
                }
            }
            3 -> showList(data as List<Any>?)
            4 -> showList(data as List<Any>?)
            5 -> showList(data as List<Any>?)
            6 -> showList(data as List<Any>?)
            7 -> showList(data as List<Any>?)
            // Kinds 8, 9, 10, 22 and 23 report only success or failure as a Boolean.
            8 -> handleSuccessFlag(data as Boolean?)
            9 -> handleSuccessFlag(data as Boolean?)
            10 -> handleSuccessFlag(data as Boolean?)
            11 -> showList(data as List<Any>?)
            12 -> {
                val user = data as UserModel?
                super.onUnknownError(user)
                // Comparing the user type through ?. is false for a null user, so the !! below
                // only runs on a non-null user. Types other than admin or staff do nothing beyond
                // super.
                if (user?.userType == "admin" || user?.userType == "staff") {
                    // Attendance mode is switched off and its stored user id is cleared before the
                    // login is handed on as a staff login.
                    ViewUtils.putBooleanPref("pref_is_attendance_mode_enabled", false)
                    ViewUtils.putStringPref("pref_attendance_mode_user_id", "")
                    user!!.loginType = "staff"
                    (ui as PublicModeActivity).onLoginSuccess(user)
                }
            }
            // Kinds 13 and 18 are handled by handleEntity, and so is kind 29 through the else
            // branch.
            13 -> handleEntity(data as BaseEntity?)
            14 -> showList(data as List<Any>?)
            15 -> {
                val response = data as GetRelatedPostResult?
                super.onUnknownError(response)
                if (response != null) {
                    ui as RelatedPostsActivity
                    val posts = response.posts
                    // Paging follows the same rule as kind 2: loadMore appends when both lists
                    // exist, otherwise the fetched posts replace the list, even when they are
                    // null.
                    if (response.loadMore) {
                        if (posts != null) {
                            ui.relatedPosts?.addAll(posts)
                        }
                    } else {
                        ui.relatedPosts = posts
                    }
                    val adapter = ui.adapter
                    adapter.setItems(ui.relatedPosts)
                    adapter.notifyDataSetChanged()
                }
            }
            // Kinds 16 and 21 receive a ConfigModel, but only kind 21's branch passes it on to
            // super.
            16 -> loadConfig(data as ConfigModel?)
            17 -> showList(data as List<Any>?)
            18 -> handleEntity(data as BaseEntity?)
            19 -> {
                val response = data as ResetPasswordResult?
                super.onUnknownError(response)
                if (response != null) {
                    ui as ResetPasswordActivity
                    // Only "updated" closes the screen, after a message that depends on
                    // isPassword. "pin_error" shows the PIN failure, and any other state, null
                    // included, shows the generic password failure with the screen left open.
                    val state = response.state
                    when {
                        state == "updated" -> {
                            ui.showErrorCode(
                                if (response.isPassword)
                                    R.string.msg_update_password_success
                                else
                                    R.string.msg_update_pin_success
                            )
                            ui.finish()
                        }
                        state == "pin_error" ->
                            ui.showErrorCode(R.string.update_pin_fails)
                        else ->
                            ui.showErrorCode(R.string.err_update_password_fail)
                    }
                }
            }
            20 -> showList(data as List<Any>?)
            21 -> loadConfig(data as ConfigModel?)
            22 -> handleSuccessFlag(data as Boolean?)
            23 -> handleSuccessFlag(data as Boolean?)
            24 -> showList(data as List<Any>?)
            25 -> showList(data as List<Any>?)
            26 -> showList(data as List<Any>?)
            27 -> showList(data as List<Any>?)
            28 -> showList(data as List<Any>?)
            else -> handleEntity(data as BaseEntity?)
        }
    }

    /**
     * Kind 10 shows its own loading indicator in place of the base handling; kind 21 ignores the
     * callback entirely.
     */
    override fun onAuthRequired() {
        val ui = target
        when (kind) {
            10 -> {
                ui as AddPrivateNoteActivity
                ui.showLoading()
            }
            21 -> {
            }
            else -> super.onAuthRequired()
        }
    }

    /**
     * Kinds 6 and 21 close their activity after the base handler has shown the message. Kind 10
     * skips the base handler, stops loading and shows the message itself.
     */
    override fun onErrorMessage(message: String) {
        val ui = target
        when (kind) {
            6 -> {
                super.onErrorMessage(message)
                ui as MibeNoChildrenInActivity
                ui.finish()
            }
            10 -> {
                ui as AddPrivateNoteActivity
                ui.hideLoading()
                ui.showMessage(message)
            }
            21 -> {
                super.onErrorMessage(message)
                ui as SplashActivity
                ui.finish()
            }
            else -> super.onErrorMessage(message)
        }
    }

    /**
     * Kind 12 logs out when config fails to load. Kind 17 logs out on invalid_user and shows
     * every other code. Kinds 6 and 21 close after showing the code.
     */
    override fun onErrorCode(errorCode: Int) {
        val ui = target
        when (kind) {
            6 -> {
                super.onErrorCode(errorCode)
                ui as MibeNoChildrenInActivity
                ui.finish()
            }
            // Kind 10 shows the code itself and skips super, so that the loading indicator is
            // hidden right after it.
            10 -> {
                ui as AddPrivateNoteActivity
                ui.showErrorCode(errorCode)
                ui.hideLoading()
            }
            // Any other code for kind 12 is passed to the base handler.
            12 -> {
                if (errorCode == R.string.msg_config_load_fails)
                    (ui as PublicModeActivity).logout()
                else
                    super.onErrorCode(errorCode)
            }
            17 -> {
                // For the report screen, any code other than invalid_user is shown as an error.
                if (errorCode == R.string.invalid_user) {
                    ui as ReportActivity
                    ui.logout()
                } else {
                    super.onErrorCode(errorCode)
                }
            }
            21 -> {
                super.onErrorCode(errorCode)
                ui as SplashActivity
                ui.finish()
            }
            else -> super.onErrorCode(errorCode)
        }
    }

    /**
     * Kind 16 ignores the model and builds the listing screen. Every other kind is treated as the
     * splash screen and sends the user on through routeUser.
     */
    fun loadConfig(model: ConfigModel?) {
        val ui = target
        when (kind) {
            16 -> {
                ui as ReportListingActivity
                // The extra defaults to false when it is absent. The same flag is both stored on
                // the activity and passed to the select-task fragment.
                val selectTask = ui.intent.getBooleanExtra("intent_select_task_from_login", false)
                ui.redirectToLogin = selectTask
                ui.replaceFragment(ViewModelDelegates.createSelectTask(selectTask), false)
                // The tablet layout is inflated without a parent only to test whether it contains
                // a view with id layout_tablet; it is never shown.
                val view = LayoutInflater.from(ui).inflate(R.layout.layout_tablet, null, false)
                val tabletLayout = ViewLookup.findChildById(R.id.layout_tablet, view)
                val layout = view as ConstraintLayout
                // No tablet pane found: the menu fragment goes into its own container
                if (tabletLayout == null) {
                    // commitAllowingStateLoss lets the transaction run even after the activity has
                    // saved its state, instead of throwing, but the added fragment is then not
                    // part of that saved state.
                    ui.supportFragmentManager.beginTransaction()
                        .add(R.id.menu_container, MenuFragment(), "")
                        .commitAllowingStateLoss()
                }
            }
            else -> {
                // The splash screen routes the user only after super has seen the config.
                super.onUnknownError(model)
                ui as SplashActivity
                ui.routeUser()
            }
        }
    }

    /**
     * Only the else branch is written for kind 28, so calling this with a kind that onUnknownError
     * does not send here would fail that branch's cast.
     */
    fun showList(list: List<Any>?) {
        val ui = target
        when (kind) {
            // A fresh adapter is built on every result, and the refresh spinner stops only for a
            // non-null list.
            14 -> {
                super.onUnknownError(list)
                if (list != null) {
                    ui as StaffReflectionsFragment
                    val activity = ui.requireBaseActivity()
                    ui.adapter = MultiTypeAdapter(activity, ui, list as MutableList<Any>, 18)
                    val binding = ui.binding!! as SwipeRecyclerBinding2
                    binding.list.adapter = ui.adapter
                    binding.refresh.isRefreshing = false
                }
            }
            // The adapter is replaced even when the list is null; that null is passed straight to
            // NotificationAdapter.
            1 -> {
                super.onUnknownError(list)
                ui as NewsletterActivity
                (ui.binding as NewsletterBinding).recyclerView.adapter =
                    NotificationAdapter(9, ui, list)
            }
            // A null or empty list hides the recycler and shows the title text instead.
            3 -> {
                super.onUnknownError(list)
                if (!list.isNullOrEmpty()) {
                    ui as NotTaggedActivity
                    (ui.binding as RelativeListBinding).recyclerView.adapter =
                        MultiTypeAdapter(12, ui, list as MutableList<Any>)

                    // The title counts only users whose hasTag is false. For example, five users
                    // of whom two are untagged give "<not_tagged> - #2". Every item must be a
                    // UserModel for this cast to hold, and Locale.US fixes the digit format.
                    ui.toolbarBinding.tvTitle.text = String.format(
                        Locale.US,
                        "%s - #%s",
                        ui.getString(R.string.not_tagged),
                        list.filter { !(it as UserModel).hasTag }.size
                    )
                } else {
                    ui as NotTaggedActivity
                    (ui.binding as RelativeListBinding).titleText.visibility = View.VISIBLE
                    (ui.binding as RelativeListBinding).recyclerView.visibility = View.INVISIBLE
                }
            }
            4 -> {
                super.onUnknownError(list)
                ui as MelraRioReportsActivity
                // The list is stored on the activity before the empty check, so injuryList becomes
                // null or empty when nothing was fetched.
                ui.injuryList = list as List<InjuryModel>?
                if (!list.isNullOrEmpty()) {
                    (ui.binding as ActivityMelraRioReportsBinding).melraRioReportsSrl.visibility = View.VISIBLE
                    (ui.binding as ActivityMelraRioReportsBinding).melraRioReportsTvEmpty.visibility = View.GONE
                    ui.injuryAdapter = MultiTypeAdapter(ui, list as MutableList<Any>, ui, 13)
                    (ui.binding as ActivityMelraRioReportsBinding).melraRioReportsRv.adapter = ui.injuryAdapter
                    (ui.binding as ActivityMelraRioReportsBinding).melraRioReportsStatusSpn.setSelection(0)
                } else {
                    (ui.binding as ActivityMelraRioReportsBinding).melraRioReportsSrl.visibility = View.GONE
                    (ui.binding as ActivityMelraRioReportsBinding).melraRioReportsTvEmpty.visibility = View.VISIBLE
                }
            }
            5 -> {
                super.onUnknownError(list)
                // For a null or empty list, the previous adapter, if any, stays in place.
                if (!list.isNullOrEmpty()) {
                    ui as ParentNewsActivity
                    (ui.binding as SwipeRecyclerPanelBinding).list.adapter =
                        MultiTypeAdapter(14, ui, list as MutableList<Any>)
                }
            }
            6 -> {
                super.onUnknownError(list)
                if (!list.isNullOrEmpty()) {
                    // The fields of a fresh UserModel are filled from the session, and the fetched
                    // list is set as children. This model becomes the "user" argument of the graph's
                    // start destination.
                    val mUserAttendance = UserModel().copy(
                        profileDocument = ThemeDefaults.DEFAULT_STYLE,
                        room = UserSession.getDisplayName(),
                        name = UserSession.getName(),
                        parentId = UserSession.getParentId(),
                        parentName = UserSession.getParentName(),
                        id = UserSession.getUserId(),
                        children = list
                    )
                    val controller = (ui as MibeNoChildrenInActivity).navController
                    // The graph is an xml resource: Debian's aapt has no navigation type.
                    val graphId = R.xml.nav_parent_sign_child
                    // Arguments for the start destination of the graph
                    val bundle = Bundle()
                    // The Bundle method is chosen at runtime: putParcelable if UserModel is
                    // Parcelable, otherwise putSerializable, and an exception if it is neither.
                    if (Parcelable::class.java.isAssignableFrom(UserModel::class.java)) {
                        bundle.putParcelable("user", mUserAttendance)
                    } else {
                        if (!Serializable::class.java.isAssignableFrom(UserModel::class.java)) {
                            throw UnsupportedOperationException(
                                UserModel::class.java.name
                                    .plus(" must implement Parcelable or Serializable or must be an Enum.")
                            )
                        }
                        bundle.putSerializable("user", mUserAttendance as Serializable)
                    }
                    // Setting the graph together with the bundle gives the start destination its
                    // "user" argument when the graph is first shown.
                    controller.setGraph(controller.navInflater.inflate(graphId), bundle)
                } else {
                    // With no children, a dialog with a single OK button is shown in place of the
                    // graph; the click is handled by DialogClickListener with code 5.
                    ui as MibeNoChildrenInActivity
                    ViewUtils.showDialog(
                        ui,
                        "",
                        ui.getString(R.string.no_children_attendance_today),
                        ui.getString(R.string.ok),
                        "",
                        DialogClickListener(5, ui),
                        null,
                        false
                    )
                }
            }
            // The list is passed to the existing adapter as is, null included.
            7 -> {
                super.onUnknownError(list)
                ui as ParentTagChildrenActivity
                ui.adapter.updateUsers(list)
            }
            // A null list leaves both the old adapter and the refresh indicator untouched.
            11 -> {
                super.onUnknownError(list)
                if (list != null) {
                    ui as PrivateNoteActivity
                    val notesAdapter = MultiTypeAdapter(15, ui, list as MutableList<Any>)
                    (ui.binding as RefreshListBinding2).list.adapter = notesAdapter
                    (ui.binding as RefreshListBinding2).refresh.isRefreshing = false
                }
            }
            // This branch does not call super. A null list changes nothing, and without the report
            // page extra only reportItems is stored.
            17 -> {
                if (list != null) {
                    ui as ReportActivity
                    ui.reportItems = list
                    val stringExtra = ui.intent.getStringExtra("intent_report_page")
                    if (stringExtra != null) {
                        ui.toolbarBinding.tvTitle.text = stringExtra
                        ui.toolbarBinding.ivBack.visibility = View.GONE
                        ui.toolbarBinding.ivLeft.visibility = View.GONE
                        ui.toolbarBinding.ivRight.visibility = View.GONE

                        // The page is chosen by comparing the extra with localized strings, so the
                        // caller must pass the same string resource text. Each branch swaps in its
                        // fragment and yields the icon for the right toolbar button.
                        val icon = when (stringExtra) {
                            ui.getString(R.string.daily_info) -> {
                                ui.replaceFragment(DailyInfoFragment(), false)
                                R.drawable.ic_action_check
                            }
                            ui.getString(R.string.nappy_changes) -> {
                                ui.replaceFragment(NappyChangesFragment(), false)
                                R.drawable.ic_listing_report
                            }
                            ui.getString(R.string.sleep_check) -> {
                                ui.replaceFragment(CalvoTorFragment(), false)
                                R.drawable.ic_listing_report
                            }
                            ui.getString(R.string.sunscreen_application) -> {
                                ui.replaceFragment(SunscreenFragment(), false)
                                R.drawable.ic_listing_report
                            }
                            ui.getString(R.string.title_bottle) -> {
                                ui.replaceFragment(BottlesFragment(), false)
                                R.drawable.ic_action_check
                            }
                            ui.getString(R.string.temperature_checks) -> {
                                ui.replaceFragment(TemperatureCheckFragment(), false)
                                R.drawable.ic_listing_report
                            }
                            else -> {
                                // Any other text opens attendances for the date string from the
                                // event details extra, which may be null, and turns the back
                                // button into a change button with a calendar icon.
                                val mEventDetails = ui.intent.getStringExtra("intent_event_details")
                                val fragment = AttendancesFragment()
                                val bundle = Bundle()
                                bundle.putString("attendance_date", mEventDetails)
                                fragment.arguments = bundle
                                ui.replaceFragment(fragment, false)
                                ui.toolbarBinding.ivBack.visibility = View.VISIBLE
                                ui.toolbarBinding.ivBack.setImageResource(R.drawable.ic_action_change)
                                R.drawable.ic_tab_calendar
                            }
                        }
                        // The report icon is set and shown only on this path, after a fragment has
                        // been chosen.
                        ui.toolbarBinding.ivRightReport.setImageResource(icon)
                        ui.toolbarBinding.ivRightReport.visibility = View.VISIBLE
                    }
                }
            }
            // Unlike kinds 11 and 25, there is no null check here, so the list must be non-null
            // for the cast to MutableList to succeed.
            20 -> {
                super.onUnknownError(list)
                ui as SchoolingOnlineActivity
                val view = LayoutInflater.from(ui).inflate(R.layout.layout_tablet, null, false)
                val tabletLayout = ViewLookup.findChildById(R.id.layout_tablet, view)
                val layout = view as ConstraintLayout
                // Two columns when the tablet pane is present
                val columns = if (tabletLayout == null) 1 else 2
                val mStaggeredGridLayoutManager = StaggeredGridLayoutManager(
                    columns,
                    StaggeredGridLayoutManager.VERTICAL
                )
                (ui.binding as RelativeSwipeListBinding).recyclerView.layoutManager =
                    mStaggeredGridLayoutManager
                (ui.binding as RelativeSwipeListBinding).recyclerView.adapter =
                    MultiTypeAdapter(22, ui, list as MutableList<Any>)
            }
            // Every item of the list must be a MeetingModel for MultiItemAdapter to bind it.
            24 -> {
                super.onUnknownError(list)
                ui as WelreVanActivity
                (ui.binding as RefreshListBinding).recyclerView.adapter =
                    MultiItemAdapter(ui, list as List<MeetingModel>)
            }
            25 -> {
                super.onUnknownError(list)
                if (list != null) {
                    ui as StaffNewsActivity
                    (ui.binding as ConstraintRefreshBinding).recyclerView.adapter =
                        HomePresenter(ui, list, 1)
                }
            }
            // The list is stored on the activity as its userList and given to the adapter as that
            // same reference.
            26 -> {
                super.onUnknownError(list)
                ui as StaffProfileActivity
                ui.userList = list as MutableList<UserModel>
                (ui.binding as RecyclerListBinding2).list.adapter =
                    MultiTypeAdapter(ui, ui, ui.userList as MutableList<Any>, 24)
            }
            // Same pager and tab setup as kind 0, but built from the list with 4, opened at a
            // fixed page 370, with the configurator given 2; loading is not hidden here.
            27 -> {
                super.onUnknownError(list)
                if (list != null) {
                    ui as StaffTimeSheetsActivity
                    val pagerAdapter = ContentPagerAdapter(
                        ui.supportFragmentManager,
                        ui.lifecycle,
                        list,
                        4
                    )
                    (ui.binding as StaffTimeSheetsBinding2).viewPager.adapter = pagerAdapter
                    (ui.binding as StaffTimeSheetsBinding2).viewPager.currentItem = 370
                    (ui.binding as StaffTimeSheetsBinding2).viewPager.offscreenPageLimit = 2
                    TabLayoutMediator(
                        (ui.binding as StaffTimeSheetsBinding2).tabLayout,
                        (ui.binding as StaffTimeSheetsBinding2).viewPager,
                        TimeSheetTabConfigurator(2, pagerAdapter)
                    ).attach()
                }
            }
            else -> {
                // Kind 28 lands here. It builds a vertical, non-reversed list and draws a divider
                // between rows but not after the last one.
                super.onUnknownError(list)
                if (list != null) {
                    ui as TorriNiaActivity
                    val dividerColor = R.color.upload_edt_hint
                    val layoutManager = LinearLayoutManagerWrapper(
                        LinearLayoutManager.VERTICAL,
                        false
                    )
                    val recyclerView = (ui.binding as RecyclerBinding).list
                    // setHasFixedSize(true) means adapter changes do not change the RecyclerView's
                    // own size, so it can skip a full layout pass for them.
                    recyclerView.setHasFixedSize(true)
                    recyclerView.layoutManager = layoutManager
                    if (dividerColor > 0) {
                        val decoration = MaterialDividerItemDecoration(
                            ui, null, layoutManager.orientation
                        )
                        decoration.dividerColor = ContextCompat.getColor(ui, dividerColor)
                        decoration.isLastItemDecorated = false
                        recyclerView.addItemDecoration(decoration)
                    }
                    (ui.binding as RecyclerBinding).list.adapter =
                        StaffAdapter(ui, list as List<UserModel>, true)
                }
            }
        }
    }

    /**
     * Kind 13 closes its screen on any non-null entity. Kind 18 acts on entity.result, and kind 29
     * reaches the else branch.
     */
    fun handleEntity(entity: BaseEntity?) {
        val ui = target
        when (kind) {
            13 -> {
                super.onUnknownError(entity)
                if (entity != null) {
                    ui as PushNotificationActivity
                    ui.finish()
                }
            }
            18 -> {
                super.onUnknownError(entity)
                val result = entity?.result
                ui as RequestAccessFragment
                when {
                    // Only the two invite-sent results close the page (setBusy pops the back
                    // stack). An invalid or null result shows a message and leaves the form open,
                    // loading hidden, for another try.
                    result == "sms_invite_sent" -> {
                        ui.showErrorCode(R.string.msg_sms_request_success)
                        ui.setBusy(false)
                    }
                    result == "email_invite_sent" -> {
                        ui.showErrorCode(R.string.msg_email_request_success)
                        ui.setBusy(false)
                    }
                    else -> ui.showErrorCode(R.string.msg_request_invalid)
                }
            }
            else -> {
                // Kind 29 acts only when result is "updated"; any other result, or a null entity,
                // changes nothing beyond super.
                super.onUnknownError(entity)
                if (entity != null) {
                    if (entity.result == "updated") {
                        ui as UpdateProgramActivity
                        ui.showErrorCode(R.string.program_evaluation_updated)
                        // The evaluation is read from the first input and the reflection from the
                        // second, at the moment the update is confirmed.
                        ui.program.programEvaluation =
                            (ui.binding as DualInputBinding).input1.text.toString()

                        // The reflection is written only when programReflection has at least one
                        // entry, into the element that CollectionHelpers.pickElement returns from
                        // it.
                        if (!ui.program.programReflection.isNullOrEmpty()) {
                            val mUserProgramModel =
                                CollectionHelpers.pickElement(ui.program.programReflection!!) as ProgramModel
                            mUserProgramModel.apply {
                                reflection =
                                    (ui.binding as DualInputBinding).input2.text.toString()
                            }
                        }
                        // The updated program goes back to the caller under the
                        // "intent_curriculum_program_id" extra.
                        val finishIntent = Intent().also { iTntent ->
                            iTntent.putExtra(
                                "intent_curriculum_program_id",
                                ui.program
                            )
                        }
                        // The result has to be set before finish so that the caller receives
                        // RESULT_OK together with the program.
                        ui.setResult(Activity.RESULT_OK, finishIntent)
                        ui.finish()
                    }
                }
            }
        }
    }

    /**
     * Callers pass true for success. False and null are both treated as failure, since every check
     * is result == true.
     */
    fun handleSuccessFlag(result: Boolean?) {
        val ui = target
        when (kind) {
            // On success a dialog with one OK button is shown, and its click is handled by
            // DialogClickListener with code 6; the activity itself is not finished here.
            8 -> {
                super.onUnknownError(result)
                if (result == true) {
                    ui as AddPostFeedbackActivity
                    ViewUtils.showDialog(
                        ui,
                        "",
                        ui.getString(R.string.post_feedback_provided),
                        ui.getString(R.string.ok),
                        "",
                        DialogClickListener(6, ui),
                        null,
                        false
                    )
                } else {
                    ui as AddPostFeedbackActivity
                    ViewUtils.showMessageDialog(
                        ui,
                        ui.getString(R.string.document_upload_failed)
                    )
                }
            }
            // Both outcomes show a long toast on the fragment's activity, and a failure also shows
            // an error code through the fragment.
            9 -> {
                super.onUnknownError(result)
                if (result == true) {
                    ui as PreviewFragment
                    Toast.makeText(
                        ui.requireBaseActivity(), ui.getString(R.string.msg_media_is_saved),
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    ui as PreviewFragment
                    Toast.makeText(
                        ui.requireBaseActivity(), ui.getString(R.string.booking_error),
                        Toast.LENGTH_LONG
                    ).show()
                    ui.showErrorCode(R.string.exo_download_failed)
                }
            }
            // Kind 10 does not call super. It hides the loading indicator first on both paths,
            // then finishes with RESULT_OK only on success.
            10 -> {
                ui as AddPrivateNoteActivity
                ui.hideLoading()
                if (result == true) {
                    ui.showErrorCode(R.string.msg_note_added)
                    ui.setResult(Activity.RESULT_OK)
                    ui.finish()
                } else {
                    ui.showErrorCode(R.string.err_note_add_fails)
                }
            }
            // On success the activity returns RESULT_OK and closes. On failure it shows the error
            // and stays open for another try.
            22 -> {
                super.onUnknownError(result)
                ui as AddWelreVanActivity
                with(ui) {
                    if (result == true) {
                        showErrorCode(R.string.success)
                        setResult(Activity.RESULT_OK)
                        finish()
                    } else {
                        showErrorCode(R.string.err_immunisation_failed)
                    }
                }
            }
            else -> {
                // Kind 23 stays open on success and only sets resultOk, which the activity itself
                // reads later.
                super.onUnknownError(result)
                if (result == true) {
                    ui as WelreVanDetailsActivity
                    ui.resultOk = true
                    ui.showErrorCode(R.string.success)
                } else {
                    ui as WelreVanDetailsActivity
                    ui.showErrorCode(R.string.err_immunisation_failed)
                }
            }
        }
    }
}
