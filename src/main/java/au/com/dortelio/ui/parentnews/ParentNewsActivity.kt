/*
 * Shows parent news articles in a pull-to-refresh vertical list and opens a tapped article in a
 * web view. The activity is the list's item click listener. setupObservers configures the
 * RecyclerView, wires the swipe refresh and asks the NewsStateHolder to fetch the RSS news.
 * onInitViews routes the view model's events to a ScreenObserver. A tap builds a redirect URL from
 * the Article's link and the session's centre id, then passes it to NavigationHelper.openWebView
 * together with the article title.
 */
package au.com.dortelio.ui.parentnews

import android.annotation.SuppressLint
import android.view.View
import java.net.URLEncoder
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import au.com.dortelio.ui.base.BaseActivity
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper
import com.google.android.material.divider.MaterialDividerItemDecoration
import com.prof.rssparser.Article
import compat.ColorResolver
import app.ui.binding.SwipeRecyclerPanelBinding
import app.roster.NavigationHelper
import listeners.ItemClickListener
import app.news.NewsStateHolder
import app.news.fetchRssNews
import app.observer.ScreenObserver
import app.resources2.ColorIds
import app.resources2.Drawable2
import app.resources2.StringResources
import session.UserSession

class ParentNewsActivity : BaseActivity<SwipeRecyclerPanelBinding>(),
    ItemClickListener {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /* --------------------------------------------------
       ViewModel
    -------------------------------------------------- */

    private val viewModel by viewModels<NewsStateHolder>()

    /* --------------------------------------------------
       Lifecycle
    -------------------------------------------------- */

    override fun onInitViews() {
        // The view model's events go to a ScreenObserver built on this activity, and the activity
        // is also the owner passed to observe.
        com.bumptech.glide.d_2.d(viewModel.events)
            .observe(this, ScreenObserver(this))
    }

    override fun setupToolbarButtons() {
        super.setupToolbarButtons()
        // INVISIBLE hides the right button but keeps its space in the toolbar layout.
        toolbarBinding.rightButton.visibility = View.INVISIBLE
        toolbarBinding.leftButton.setImageResource(Drawable2.ic_action_back)
        toolbarBinding.titleText.setText(StringResources.parent_news)
    }

    /* --------------------------------------------------
       Adapter listener
    -------------------------------------------------- */

    override fun onItemClick(
        position: Int,
        view: View,
        item: Any?
    ) {
        // Precondition: item must be an Article. Any other value, null included, makes this cast
        // throw.
        val data = item as Article

        // A null title and an empty title both become an empty string, so openWebView never gets a
        // null title.
        val homeTitle = data.title?.takeIf { it.isNotEmpty() } ?: ""

        // The article link goes into q URL-encoded, type is always parentingnews, and cId is the
        // centre id of the current session.
        NavigationHelper.openWebView(this,
                                     String.format(
                                         "https://www.portal.example/app/redirect.aspx?q=%s&type=%s&cId=%s",
                                         data.link?.let { URLEncoder.encode(it, "UTF-8") },
                                         "parentingnews",
                                         UserSession.authorizedCenterId()
                                     ),
                                     homeTitle,
                                     "",
                                     false)
    }

    /* --------------------------------------------------
       Setup UI
    -------------------------------------------------- */

    @SuppressLint("NotifyDataSetChanged")
    override fun setupObservers() {
        binding.setupRecyclerView()
        // Pull-to-refresh redraws the rows already in the adapter and calls fetchRssNews again.
        binding.refresh.setOnRefreshListener {
            binding.list.adapter?.notifyDataSetChanged()
            viewModel.fetchRssNews()
            // The spinner is cleared as soon as the fetch starts, not when the results arrive.
            binding.refresh.isRefreshing = false
        }

        // This is the initial load. It runs after setupRecyclerView, so the list is configured
        // before any data is requested.
        viewModel.fetchRssNews()
    }

    private fun SwipeRecyclerPanelBinding.setupRecyclerView() {
        // This colour resource id also decides below whether any divider is added.
        val dividerRes = ColorIds.upload_edt_hint

        // Vertical and not reversed, so the first item sits at the top.
        val layoutManager = LinearLayoutManagerWrapper(
            RecyclerView.VERTICAL,
            false
        )

        // list is nullable in the binding. When it is null, none of the layout manager or divider
        // setup happens.
        list?.apply {
            // Tells the RecyclerView that its size may change with its content, so it is measured
            // again when the adapter changes.
            setHasFixedSize(false)
            this.layoutManager = layoutManager

            // Only a positive resource id adds a divider. Zero or a negative id leaves the list
            // without decoration.
            if (dividerRes > 0) {
                val divider = MaterialDividerItemDecoration(
                    this@ParentNewsActivity,
                    null,
                    layoutManager.orientation
                ).apply {
                    dividerColor =
                        ColorResolver.getColor(this@ParentNewsActivity,
                                               dividerRes)
                    // No divider is drawn under the final row.
                    isLastItemDecorated = false
                }
                addItemDecoration(divider)
            }
        }
    }

    /* --------------------------------------------------
       ViewBinding
    -------------------------------------------------- */

    override fun createBinding(): SwipeRecyclerPanelBinding {
        return SwipeRecyclerPanelBinding.inflate(layoutInflater)
    }
}
