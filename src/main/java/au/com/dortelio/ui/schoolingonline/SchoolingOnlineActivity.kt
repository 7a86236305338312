/*
 * Shows a single-column list of schooling videos and opens a tapped video's watch URL in the
 * preview screen. onInitViews hands the view model's state, with a ScreenObserver bound to this
 * activity, to d_2. setupObservers attaches pull-to-refresh and a layout manager, then asks the
 * view model to load. onItemClick turns the tapped YouTubeFeedModel into a full URL and starts
 * PreviewActivity with it.
 */
package au.com.dortelio.ui.schoolingonline

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import au.com.dortelio.domain.model.YouTubeFeedModel
import au.com.dortelio.ui.preview.PreviewActivity
import com.bumptech.glide.d_2
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.RelativeSwipeListBinding
import listeners.ItemClickListener
import app.observer.ScreenObserver
import app.resources2.Drawable2
import app.resources2.StringResources

@AndroidEntryPoint
class SchoolingOnlineActivity :
    Hilt_SchoolingOnlineActivity<RelativeSwipeListBinding>(),
    ItemClickListener {

    private val viewModel: SchoolingViewModel by viewModels()

    override fun onInitViews() {
        d_2.d(viewModel.state).e(this, ScreenObserver(this))
    }

    override fun setupToolbarButtons() {
        super.setupToolbarButtons()
        toolbarBinding.rightButton.visibility = View.INVISIBLE
        toolbarBinding.leftButton.setImageResource(Drawable2.ic_action_back)
        toolbarBinding.titleText.text = getString(StringResources.schooling_online)

    }

    override fun onItemClick(
        position: Int,
        v: View,
        item: Any?
    ) {
        val url = DOMAIN + (item as YouTubeFeedModel).videoId
        // Inside apply, this is the Intent, so startActivity(this) launches it, while the
        // constructor's this is still the activity.
        Intent(this, PreviewActivity::class.java).apply {
            putExtra(
                "intent_preview_media",
                url
            )
            putExtra("intent_preview_is_local", false)
            putExtra("intent_preview_media_post", 0)
            startActivity(this)
        }
    }

    override fun setupObservers() {
        binding.swipeRefresh.setOnRefreshListener({
                                                      viewModel.loadSchooling()
                                                  })

        binding.recyclerView.apply {
            // One span in a vertical staggered grid lays the rows out as a single column.
            layoutManager = StaggeredGridLayoutManager(1, RecyclerView.VERTICAL)
        }

        // The first load runs here, after the refresh listener is attached; a pull-to-refresh
        // loads the feed again.
        viewModel.loadSchooling()
    }

    override fun createBinding() = RelativeSwipeListBinding.inflate(layoutInflater)

    companion object {
        private const val DOMAIN = "https://www.youtube.com/watch?v="
    }
}
