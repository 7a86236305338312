/*
 * Lists staff meeting minutes and opens either a tapped meeting's details or the add screen,
 * reloading the list when either returns. A single result launcher, registered while the activity
 * is constructed, carries both launches and calls loadVelnoVex on any result. setupObservers gives
 * the list a layout manager and an optional divider, wires pull-to-refresh and runs the first
 * load. createBinding builds the binding by hand from the activity_staff_meeting layout.
 */
package au.com.dortelio.ui.velnovex.list

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import au.com.dortelio.domain.model.MeetingModel
import au.com.dortelio.ui.velnovex.add.AddWelreVanActivity
import au.com.dortelio.ui.velnovex.details.WelreVanDetailsActivity
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper
import com.bumptech.glide.d_2
import com.google.android.material.divider.MaterialDividerItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.RefreshListBinding
import listeners.ItemClickListener
import app.observer.ScreenObserver
import app.resources2.ColorIds
import app.resources2.Drawable2
import app.resources2.LayoutIds
import app.resources2.StringResources
import app.resources2.ViewIds

@AndroidEntryPoint
class WelreVanActivity :
    Hilt_WelreVanActivity<RefreshListBinding>(),
    ItemClickListener {

    private val viewModel: WelreVanViewModel by viewModels()
    /**
     * Registration must happen before the activity starts, which a property initializer ensures.
     * The callback ignores the result code, so even cancelling the other screen reloads the list.
     */
    private val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.loadVelnoVex()
        }

    override fun onInitViews() {
        d_2.d(viewModel.uiState).e(this, ScreenObserver(this))
    }

    override fun setupToolbarButtons() {
        super.setupToolbarButtons()
        toolbarBinding.titleText.setText(StringResources.staff_meeting_minutes)
        toolbarBinding.rightButton.setImageResource(Drawable2.ic_action_add)
        toolbarBinding.leftButton.setImageResource(Drawable2.ic_action_back)
    }

    override fun onItemClick(
        position: Int,
        v: View,
        item: Any?
    ) {
        Intent(
            this,
            WelreVanDetailsActivity::class.java
        ).apply {
            // The cast throws if item is not a MeetingModel; putting it in the Intent requires
            // MeetingModel to be Parcelable or Serializable.
            putExtra("intent_program_detail", item as MeetingModel)
            activityLauncher.launch(this)
        }
    }

    override fun setupObservers() {
        val dividerColor = ColorIds.upload_edt_hint
        val manager: LinearLayoutManager = LinearLayoutManagerWrapper(1, false)
        binding.recyclerView?.apply {
            setHasFixedSize(false)
            layoutManager = manager
            // divider between rows, none after the last one
            if (dividerColor > 0) {
                val decoration = MaterialDividerItemDecoration(
                    this@WelreVanActivity,
                    null,
                    manager.orientation
                )
                decoration.dividerColor =
                    ContextCompat.getColor(this@WelreVanActivity, dividerColor)
                decoration.isLastItemDecorated = false
                addItemDecoration(decoration)
            }
        }
        // A pull-to-refresh reloads the meetings; the new list replaces the adapter, so old rows do
        // not remain beside new ones.
        binding.refreshLayout.setOnRefreshListener(viewModel::loadVelnoVex)
        viewModel.loadVelnoVex()
    }

    /**
     * Starts AddWelreVanActivity through the shared launcher, so returning from it reloads the
     * list.
     */
    override fun showDefaultScreen() {
        Intent(this,
               AddWelreVanActivity::class.java
        ).apply {
            activityLauncher.launch(this)
        }
    }

    override fun createBinding(): RefreshListBinding {
        // The root of activity_staff_meeting must be a LinearLayout for the cast, and the two ids
        // must name the list and the refresh layout inside it.
        val root = layoutInflater.inflate(LayoutIds.activity_staff_meeting, null, false)
        return RefreshListBinding(
            root as LinearLayout,
            root.findViewById(ViewIds.staff_meeting_recycler_view),
            root.findViewById(ViewIds.staff_meeting_refresh)
        )
    }
}
