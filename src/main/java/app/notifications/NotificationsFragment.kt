/*
 * Shows the notification list, loads it through NotificationsViewModel and turns taps into
 * mark-read, delete or navigation to the screen a notification points to. initUi prepares the list
 * and makes the first load from offset 0, and onBackVisibilityChanged can load again using the
 * current list size as the offset. initListeners hands the notifications, filter state and detail
 * state flows to NotificationListUpdater instances, which are told apart by an index. Toolbar and
 * filter buttons get their listeners in setupToolbarButtons, and marking all read goes through a
 * confirmation dialog.
 */
package app.notifications

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.adapter2.NotificationAdapter
import app.calendar.MarkAllReadClickListener
import app.ui.util.ViewUtils
import listeners.ItemClickListener
import app.roster.NavigationHelper
import app.resources2.Drawable2
import app.resources2.StringResources
import app.resources2.ViewIds
import session.UserSession
import text.StringUtils
import app.ui.binding.NotificationsBinding
import au.com.dortelio.domain.model.NotificationModel
import au.com.dortelio.ui.board.boarddetails.BoardDetailsActivity
import au.com.dortelio.ui.documents.details.DocumentDetailActivity
import au.com.dortelio.ui.documents.list.DocumentActivity
import au.com.dortelio.ui.main.MainActivity
import au.com.dortelio.ui.medicationdetail.MedicationDetailActivity
import au.com.dortelio.ui.notifications.NotificationsViewModel
import au.com.dortelio.ui.parentincidentreports.MelraRioReportsActivity
import au.com.dortelio.ui.postdetails.PostDetailActivity
import au.com.dortelio.ui.report.reports.ReportActivity
import au.com.dortelio.ui.staffcommunications.diary.StaffDiaryActivity
import au.com.dortelio.ui.velnovex.list.WelreVanActivity
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper
import kotlinx.coroutines.launch

class NotificationsFragment : HiltBaseFragment<NotificationsBinding>(),
    ItemClickListener {

    val viewModel: NotificationsViewModel by viewModels()
    @JvmField
    var adapter: NotificationAdapter? = null
    /**
     * Holds the loaded notifications. Its size is the offset for the next load, and an empty list
     * suppresses the badge refresh.
     */
    @JvmField
    var notifications = ArrayList<NotificationModel>()
    /**
     * Passed unchanged as the sort argument on every load from this fragment.
     */
    var sortKey = "-"

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): NotificationsBinding {
        title = "Notifications"
        return NotificationsBinding.inflate(inflater, container)
    }

    override fun initListeners() {
        // One updater class serves all three flows, and the index 0, 1 or 2 tells it whether it
        // gets the list, the filter state or the detail state.
        viewModel.notifications.asLiveData().observe(this, NotificationListUpdater(this, 0))
        viewModel.filterState.asLiveData().observe(this, NotificationListUpdater(this, 1))
        viewModel.detailState.asLiveData().observe(this, NotificationListUpdater(this, 2))
    }

    /**
     * With visibility true the next load starts after what is already held, so 20 loaded items
     * give offset 20; with false it loads from 0. The refresh spinner is switched on before the
     * request.
     */
    override fun onBackVisibilityChanged(visibility: Boolean) {
        binding.refreshLayout.isRefreshing = true
        viewModel.loadNotifications(
            if (visibility) notifications.size else 0,
            sortKey,
            visibility
        )
    }

    override fun setupToolbarButtons() {
        super.setupToolbarButtons()

        (toolbarBinding.rightButton as AppCompatImageButton).setImageResource(Drawable2.ic_action_read)
        (toolbarBinding.secondaryButton as AppCompatImageButton).visibility = View.VISIBLE
        (toolbarBinding.secondaryButton as AppCompatImageButton).setImageResource(Drawable2.ic_action_information)

        // The down arrow shows only when pref_user_type is set and does not start with parent as
        // StringUtils.startsWith checks it. A missing pref becomes an empty string through orEmpty
        // and keeps the arrow hidden.
        if (!ViewUtils.prefs?.getString("pref_user_type", "")
                .orEmpty().let {
                    it.isEmpty() || StringUtils.startsWith(
                        it, "parent", true
                    )
                }
        ) binding.imvDown.visibility = View.VISIBLE

        // The index given to NotificationFragmentClickListener picks the action: 1 for the filter
        // row, 2 for the information button and 0 for the add button set up in initUi.
        binding.llFilter.setOnClickListener(NotificationFragmentClickListener(this, 1))
        (toolbarBinding.secondaryButton as AppCompatImageButton).setOnClickListener(
            NotificationFragmentClickListener(this, 2)
        )
    }

    override fun initUi() {
        binding.refreshLayout.setOnRefreshListener(this)
        binding.recyclerView.addOnScrollListener(tagHolder)
        requireBaseActivity()
        val layoutManager = LinearLayoutManagerWrapper(1, false)
        binding.recyclerView?.let {
            it.setHasFixedSize(true)
            it.layoutManager = layoutManager
        }

        // Only a staff type of exactly admin gets the add button and its listener; any other value
        // leaves the button as the layout defines it.
        if (ViewUtils.prefs?.getString("pref_staff_type", "")
                .orEmpty() == "admin"
        ) {
            binding.btnAdd.visibility = View.VISIBLE
            binding.btnAdd.setOnClickListener(NotificationFragmentClickListener(this, 0))
        }
        // The first load always starts at offset 0, whatever notifications already holds.
        onBackVisibilityChanged(false)
    }

    /**
     * Mark-all-read needs confirmation: MarkAllReadClickListener handles the positive button, and
     * no listener is set for cancel.
     */
    override fun onRightButtonClick() {
        val activity = requireBaseActivity()
        val titleText = getString(StringResources.title_notifications)
        val messageText = getString(StringResources.mark_all_notification_read_confirm)
        val yesText = getString(StringResources.yes)
        val cancelText = getString(StringResources.cancel)
        ViewUtils.showDialog(
            requireActivity(), titleText, messageText, yesText,
            cancelText, MarkAllReadClickListener(4, this), null, true
        )
    }

    /**
     * Every tap on an unread item marks it read first, even a tap on its delete button, so that
     * case sends both requests.
     */
    override fun onItemClick(position: Int, view: View, item: Any?) {
        val notification = item as NotificationModel
        val notificationId = notification.notificationId
        if (!notification.isRead) viewModel.markAsRead(
            position, notificationId
        )
        // A tap on the read icon stops after the mark-read step and never navigates.
        if (view.id == ViewIds.item_notification_imv_read) return
        if (view.id == ViewIds.item_notification_btn_delete) {
            val model = viewModel
            val centreId = UserSession.getCentreId()
            val userId = UserSession.getUserId()
            val token = UserSession.getToken()
            // Deletion runs in viewModelScope with the session's centre, user and token, so it is
            // not cancelled with the fragment's view, and its results go to mutableDetailState.
            model.viewModelScope.launch {
                deleteNotification(model, centreId, userId, token, notificationId, position)
            }
            return
        }

        // Navigation opens the screen for the first non-empty target in the order written here.
        // For example, an item with both event and child set opens the event detail and ignores
        // the child.
        with(notification) {
            if (!post.isNullOrEmpty()) {
                if (post.isEmpty()) {
                    NavigationHelper.openMain(requireBaseActivity(), false, 0)
                    return
                }
                val intent = Intent(requireBaseActivity(), PostDetailActivity::class.java)
                intent.putExtra("intent_post_media", post)
                startActivity(intent)
                return
            }
            if (!staffMessage.isNullOrEmpty()) {
                if (staffMessage.isEmpty()) {
                    NavigationHelper.openMessageList(requireBaseActivity(), "", false)
                    return
                }
                NavigationHelper.openMessageList(requireBaseActivity(), staffMessage, false)
                return
            }
            if (!event.isNullOrEmpty()) {
                if (event.isEmpty()) {
                    NavigationHelper.openMain(requireBaseActivity(), false, 2)
                    return
                }
                NavigationHelper.openEventDetail(requireBaseActivity(), event)
                return
            }
            if (child.isNotEmpty()) {
                NavigationHelper.openChildDetail(requireBaseActivity(), child, false)
                return
            }
            if (medication.isNotEmpty()) {
                // The medication id travels under the intent_injury_child key, with an empty child
                // name.
                val intent = Intent(requireBaseActivity(), MedicationDetailActivity::class.java)
                intent.putExtra("intent_injury_child", medication)
                intent.putExtra("intent_injury_child_name", "")
                startActivity(intent)
                return
            }
            if (incidentReport.isNotEmpty()) {
                val intent = Intent(
                    requireBaseActivity(), MelraRioReportsActivity::class.java
                ).putExtra("intent_injury_child", incidentReport)
                startActivity(intent)
                return
            }
            if (!staffDocuments.isNullOrEmpty()) {
                if (staffDocuments.isEmpty()) {
                    val intent = Intent(requireBaseActivity(), DocumentActivity::class.java)
                    intent.putExtra("intent_document_staff", 2)
                    startActivity(intent)
                    return
                }
                val intent = Intent(requireBaseActivity(), DocumentDetailActivity::class.java)
                intent.putExtra("intent_document_staff", 2)
                // Staff documents and useful documents share DocumentDetailActivity and differ
                // only in intent_document_staff, which is 2 for staff documents and 0 for useful
                // ones.
                intent.putExtra("intent_curriculum_program_id", staffDocuments)
                startActivity(intent)
                return
            }
            if (!usefulDocuments.isNullOrEmpty()) {
                if (usefulDocuments.isEmpty()) {
                    startActivity(Intent(requireBaseActivity(), DocumentActivity::class.java))
                    return
                }
                val intent = Intent(requireBaseActivity(), DocumentDetailActivity::class.java)
                intent.putExtra("intent_document_staff", 0)
                intent.putExtra("intent_curriculum_program_id", usefulDocuments)
                startActivity(intent)
                return
            }
            if (roster.isNotEmpty()) {
                NavigationHelper.openRoster(requireBaseActivity(), roster)
                return
            }
            if (velnoVex.isNotEmpty()) {
                startActivity(Intent(requireBaseActivity(), WelreVanActivity::class.java))
                return
            }
            if (attendances.isNotEmpty()) {
                val intent = Intent(requireBaseActivity(), ReportActivity::class.java)
                // Attendance opens the report screen with the attendance title as its page and the
                // attendance value as the event details.
                intent.putExtra("intent_report_page", getString(StringResources.title_attendance))
                intent.putExtra("intent_event_details", attendances)
                startActivity(intent)
                return
            }
            if (checklist.isNotEmpty()) {
                NavigationHelper.openChecklist(requireBaseActivity(), false)
                return
            }
            if (excursion.isNotEmpty()) {
                NavigationHelper.openExcursion(requireBaseActivity(), excursion)
                return
            }
            if (!program.isNullOrEmpty()) {
                if (program.isEmpty()) {
                    NavigationHelper.openCurriculum(requireBaseActivity(), false, false)
                } else {
                    NavigationHelper.openProgramDetail(requireBaseActivity(), program, false, false)
                }
                return
            }
            // Outside those two packages this branch opens nothing, and the checks fall through to
            // boards.
            if (staffDiary.isNotEmpty() || tasks.isNotEmpty()) {
                // The staff diary is only opened on the Premium and Premium Plus packages
                if (ViewUtils.prefs?.getString("PREF_CONFIG_APP_PACKAGE", "")
                        .orEmpty() == "Premium" ||
                    ViewUtils.prefs?.getString("PREF_CONFIG_APP_PACKAGE", "")
                        .orEmpty() == "Premium Plus"
                ) {
                    val intent = Intent(requireBaseActivity(), StaffDiaryActivity::class.java)
                    // The from-push flag is true exactly when the item carries tasks.
                    intent.putExtra("intent_open_from_push", tasks.isNotEmpty())
                    intent.putExtra("intent_staff_diary_id", staffDiary)
                    requireBaseActivity().startActivity(intent)
                    return
                }
            }
            // Boards are checked last, so an item with no recognised target simply does nothing.
            if (boards.isNotEmpty()) {
                val intent = Intent(requireBaseActivity(), BoardDetailsActivity::class.java)
                intent.putExtra("intent_curriculum_program_id", boards)
                startActivity(intent)
            }
        }
    }

    fun refreshIfMainActivity() {
        // The badge refresh runs only when the fragment is hosted by MainActivity and at least one
        // notification is loaded. It is launched in lifecycleScope, so it stops with the
        // fragment's lifecycle.
        if (requireBaseActivity() is MainActivity && notifications.isNotEmpty()) {
            lifecycleScope.launch {
                (requireBaseActivity() as MainActivity).refreshNotificationBadge()
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
