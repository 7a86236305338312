/*
 * Lists staff news items and opens a tapped item through a redirect URL built from its link and
 * the session's centre id. onInitViews hands the view model's uiState, with a ScreenObserver bound
 * to this activity, to d_2. setupObservers sets up the list, wires pull-to-refresh to
 * clearAndLoadData and starts with loadStaffNews. The toolbar title is picked during toolbar setup
 * from what the inflated layout_tablet resource contains.
 */
package au.com.dortelio.ui.staffnews

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper
import com.bumptech.glide.d_2
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.ConstraintRefreshBinding
import listeners.ItemClickListener
import app.model.StaffNews
import app.observer.ScreenObserver
import app.resources2.Drawable2
import app.resources2.LayoutIds
import app.resources2.StringResources
import app.resources2.ViewIds
import session.UserSession
import app.roster.NavigationHelper
import views.ViewFinder

@AndroidEntryPoint
class StaffNewsActivity :
    Hilt_StaffNewsActivity<ConstraintRefreshBinding>(),
    ItemClickListener {

    private val viewModel: StaffNewsViewModel by viewModels()

    override fun onInitViews() {
        d_2.d(viewModel.uiState).e(this, ScreenObserver(this))
    }

    override fun setupToolbarButtons() {
        super.setupToolbarButtons()
        toolbarBinding.leftButton.setImageResource(Drawable2.ic_action_back)
        toolbarBinding.rightButton.apply {
            setImageResource(Drawable2.ic_logo_sector)
            scaleType = ImageView.ScaleType.FIT_END
            // let the logo wrap its height
            layoutParams = (layoutParams as LinearLayout.LayoutParams).apply {
                // The cast requires the button's parent to supply LinearLayout.LayoutParams;
                // reassigning layoutParams makes the view lay out again with the new height.
                height = LinearLayout.LayoutParams.WRAP_CONTENT
            }
            adjustViewBounds = false
        }
        toolbarBinding.titleText.apply {
            // the title depends on whether the tablet layout holds the layout_tablet view
            val view = LayoutInflater.from(this@StaffNewsActivity)
                .inflate(LayoutIds.layout_tablet, null, false)
            val textTablet = ViewFinder.findChildView(ViewIds.layout_tablet, view)
            view as ConstraintLayout
            setText(
                if (textTablet != null) StringResources.early_years_news
                else StringResources.news
            )
        }
        toolbarBinding.rightButton.setColorFilter(0)

    }

    override fun onItemClick(
        position: Int,
        v: View,
        item: Any?
    ) {
        val news = item as StaffNews
        // Example: a link of a b/c.pdf is encoded to a%20b%2Fc.pdf for the q parameter, type is
        // fixed to educatornews, and cId is the session's centre id.
        val url = String.format(
            "https://www.childcare.example/app/redirect.aspx?q=%s&type=%s&cId=%s",
            Uri.encode(news.link),
            "educatornews",
            UserSession.getCentreId()
        )
        NavigationHelper.openPdfOrCustomTab(this, url, news.title)
    }

    override fun setupObservers() {
        val manager = LinearLayoutManagerWrapper(1, false)
        binding.recyclerView?.apply {
            setHasFixedSize(false)
            layoutManager = manager
        }
        // A refresh calls clearAndLoadData, while the first load calls loadStaffNews.
        binding.refreshLayout.setOnRefreshListener(viewModel::clearAndLoadData)
        viewModel.loadStaffNews()
    }

    override fun createBinding() =
        ConstraintRefreshBinding.inflate(layoutInflater)
}
