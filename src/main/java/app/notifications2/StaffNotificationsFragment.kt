/*
 * Shows a paged list of staff notifications and opens a post's detail screen when one is tapped.
 * initUi sets up the refresh layout, the recycler view with its divider and adapter, and the
 * toolbar action, then loads the first page through onBackVisibilityChanged(false). Each load asks
 * the view model for 20 notifications for the session's centre and staff. Results come back
 * through staffNotifications, which initListeners observes with a ScreenObserver.
 */
package app.notifications2

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import app.ui.ViewProvider
import app.adapter.MultiTypeAdapter
import listeners.ItemClickListener
import app.observer.ScreenObserver
import app.resources2.ColorIds
import app.resources2.Drawable2
import app.resources2.StringResources
import session.UserSession
import app.ui.binding.NotificationsBinding
import app.ui.util.ViewUtils
import au.com.dortelio.domain.model.NotificationModel
import au.com.dortelio.ui.notificationstaff.StaffNotificationViewModel
import au.com.dortelio.ui.notificationstaff.getStaffNotifications
import au.com.dortelio.ui.postdetails.PostDetailActivity
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper
import com.google.android.material.divider.MaterialDividerItemDecoration
import menu.ClickHandler

class StaffNotificationsFragment :
    HiltBindingFragment<NotificationsBinding>(), ItemClickListener {

    lateinit var adapter: MultiTypeAdapter
    private val viewModel: StaffNotificationViewModel by viewModels()
    /**
     * Only read here, to compute the paging offset. While it is null, every request starts at
     * offset 0.
     */
    var notifications: ArrayList<NotificationModel?>? = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewProvider {
        title = "Notifications"
        return NotificationsBinding.inflate(inflater, container)
    }

    override fun initUi() {
        binding.run {
            refreshLayout.run {
                // The refresh indicator starts on because initUi ends by starting the first load.
                // The fragment itself handles pull-to-refresh.
                isRefreshing = true
                setOnRefreshListener(this@StaffNotificationsFragment)
            }
            recyclerView.run {
                addOnScrollListener(tagHolder)
            }
        }

        val context = requireBaseActivity()
        val dividerColor = ColorIds.upload_edt_hint
        val layoutManager = LinearLayoutManagerWrapper(1, false)

        binding.recyclerView.run {
            setHasFixedSize(false)
            setLayoutManager(layoutManager)
            // The divider is added only for a positive colour resource id, which is resolved
            // against the activity context.
            if (dividerColor > 0) {
                addItemDecoration(
                    MaterialDividerItemDecoration(
                        context, null, layoutManager.orientation
                    ).apply {
                        setDividerColor(
                            ContextCompat.getColor(context, dividerColor)
                        )
                        // No divider is drawn after the last row.
                        isLastItemDecorated = false
                    })
            }
        }

        // The fragment is passed in and implements ItemClickListener, so a tap can reach
        // onItemClick.
        adapter = MultiTypeAdapter(requireContext(), this, 11)
        binding.recyclerView.setAdapter(adapter)

        toolbarBinding.actionButton.setOnClickListener(ClickHandler(2, this))

        onBackVisibilityChanged(false)
    }

    override fun onBackVisibilityChanged(hasNext: Boolean) {
        // Example: with 40 notifications held and hasNext true, this requests 20 items at offset
        // 40. With hasNext false, it starts again at 0.
        viewModel.getStaffNotifications(
            centreId = UserSession.getCentreId(),
            staffId = UserSession.getStaffId(),
            sessionToken = UserSession.getSessionToken(),
            limit = 20,
            offset = if (hasNext && notifications != null) notifications!!.size else 0,
            hasNext = hasNext
        )
    }

    override fun setupToolbarButtons() {
        super.setupToolbarButtons()
        toolbarBinding.run {
            secondaryButton.visibility = View.VISIBLE
            titleView.setText(StringResources.title_notifications)
            // The push action button is shown only for staff type "admin". For other staff its
            // visibility is left unchanged.
            if ((ViewUtils.prefs?.getString("pref_staff_type", "") ?: "")
                == "admin") {
                actionButton.setImageResource(Drawable2.ic_action_push)
                actionButton.visibility = View.VISIBLE
            } }
    }

    override fun initListeners() {
        viewModel.staffNotifications.asLiveData().observe(
            this, ScreenObserver(this)
        )
    }

    override fun onItemClick(position: Int, view: View, obj: Any?) {
        // The cast fails on null or on any object that is not a NotificationModel.
        obj as NotificationModel
        // The post id is sent to PostDetailActivity under the intent_post_media extra.
        startActivity(
            Intent(requireBaseActivity(), PostDetailActivity::class.java)
                .putExtra("intent_post_media", obj.postId)
        )
    }

    companion object {
        const val DefaultPosition = 0
    }
}
