/*
 * Shows a swipeable list of casual attendance details, and when a row is tapped it requests the
 * matching staff data. Loading starts in onInitExtras. The view model's detail state and its
 * events are observed through two TalleTraCallback instances, built with modes 0 and 1, that hold
 * this activity. A row tap builds a staff request from the session values plus the row's child,
 * room and date, and passes the result through a TalleTraStateCollector over the view model.
 * createBinding requires the swipe list, the banner container and the toolbar, and names the first
 * one that is absent.
 */
package au.com.dortelio.ui.talletra

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.fragment.app.FragmentContainerView
import androidx.recyclerview.widget.LinearLayoutManager
import au.com.dortelio.domain.model.CasualModel
import au.com.dortelio.ui.base.BaseActivity
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper
import au.com.dortelio.ui.view.swipelistview.SwipeListView
import talletra.TalleTraCallback
import talletra.TalleTraStateCollector
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import com.google.android.gms.internal.measurement.j3_2
import com.google.android.material.divider.MaterialDividerItemDecoration
import compat.ColorResolver
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.SwipeListBinding
import databinding.ToolbarBinding
import listeners.ItemClickListener
import app.bindings.ViewLookup
import app.ui.ViewProvider
import app.resources2.ColorIds
import app.resources2.Drawable2
import app.resources2.LayoutIds
import app.resources2.StringResources
import app.resources2.ViewIds
import session.UserSession

@AndroidEntryPoint
class TalleTraActivity : Hilt_TalleTraActivity<SwipeListBinding>(),
    ItemClickListener {

    val viewModel: TalleTraViewModel by viewModels()

    override fun onInitExtras(bundle: Bundle?) {
        viewModel.loadCasualDetails()
    }

    override fun onInitViews() {
        d_2.d(viewModel.detailState).e(this, TalleTraCallback(this, 0))
        d_2.d(viewModel.events).e(this, TalleTraCallback(this, 1))

    }

    override fun setupToolbarButtons() {
        super.setupToolbarButtons()
        toolbarBinding.let { binding ->
            binding.titleText.setText(StringResources.casual_detail)
            // INVISIBLE rather than GONE hides the button but keeps its space in the layout.
            binding.rightButton.visibility = View.INVISIBLE
            binding.leftButton.setImageResource(Drawable2.ic_action_back)
        }
    }

    override fun onItemClick(position: Int, v: View, item: Any?) {
        // The cast throws if the row passes null or any item that is not a CasualModel.
        val data = item as CasualModel
        val repository = viewModel.sessionManager
        // A null attendance date is sent as an empty string, so the request is still made in that
        // case.
        val attendanceDate = data.attendanceDate
        // The playground, user and administrator values are read from UserSession at the moment of
        // the tap, so they reflect whoever is logged in then.
        j3_2.u(
            j3_2.w(
                repository.fetchStaff(
                    UserSession.playgroupId,
                    UserSession.userId,
                    UserSession.tvAdministrator,
                    data.childId,
                    data.roomId,
                    attendanceDate ?: ""
                ),
                TalleTraStateCollector(viewModel, null)
            ),
            e_2.G(viewModel)
        )
    }

    override fun setupObservers() {
        val layoutManager = LinearLayoutManagerWrapper(LinearLayoutManager.VERTICAL, false)
        val dividerColor = ColorIds.upload_edt_hint
        binding.swipeList.apply {
            setHasFixedSize(true)
            setLayoutManager(layoutManager)
            // Positive for any real resource id, so the divider is normally added; an id of zero
            // or below leaves the list without dividers.
            if (dividerColor > 0) {
                val itemDecoration = MaterialDividerItemDecoration(
                    this@TalleTraActivity, null, layoutManager.orientation
                ).apply {
                    this.dividerColor = ColorResolver.getColor(this@TalleTraActivity, dividerColor)
                    // No divider after the last row; the setter above applies the resolved colour.
                    isLastItemDecorated = false
                }
                addItemDecoration(itemDecoration)
            }

            setSwipeMode(1)

        }
    }

    override fun createBinding(): SwipeListBinding {
        val view = layoutInflater.inflate(LayoutIds.activity_casual_detail, null, false)
        // Every required child view is checked; the first missing one is reported by name
        var id = ViewIds.casual_detail_recycler_view
        val swipeList = ViewLookup.findChildViewById<SwipeListView>(id, view)
        if (swipeList != null) {
            id = ViewIds.fragment_banner_ads
            if (ViewLookup.findChildViewById<FragmentContainerView>(id, view) != null) {
                id = ViewIds.layout_toolbar
                val toolbar = ViewLookup.findChildViewById<View>(id, view)
                if (toolbar != null) {
                    ToolbarBinding.bind(toolbar)
                    return SwipeListBinding(view as LinearLayout, swipeList)
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
