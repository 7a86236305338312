/*
 * Shows marketplace listings under a sort or filter the user picks, and routes taps to the edit,
 * detail or add screens. The chosen key lives in sortFilter. Tapping the filter row opens a popup
 * menu, and a menu choice rewrites sortFilter, updates the label, shows the refresh spinner and
 * asks the view model to apply the key again. Listings are observed through a ResultCallback that
 * holds this activity, while pull-to-refresh, scrolling and the filter row are wired to helper
 * listeners built around it. createBinding stops with the name of the first required view it
 * cannot find.
 */
package au.com.dortelio.ui.lanlenix.list

import app.adapter.BoardAdapter
import adapter.RefreshListener
import app.adapter.ResultCallback
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.g2_2
import androidx.fragment.app.FragmentContainerView
import androidx.media3.ui.l_2
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import au.com.dortelio.domain.model.MarketModel
import au.com.dortelio.ui.base.BaseActivity
import au.com.dortelio.ui.lanlenix.add.AddSellItemActivity
import au.com.dortelio.ui.lanlenix.details.MarketItemDetailActivity
import au.com.dortelio.ui.view.CustomImageButton
import au.com.dortelio.ui.view.CustomTextView
import com.bumptech.glide.d_2
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityBuySwapSellBinding
import databinding.ToolbarBinding
import listeners.ItemClickListener
import app.bindings.ViewLookup
import app.ui.ViewProvider
import app.ui.base.IndexedTag
import app.resources2.Drawable2
import app.resources2.LayoutIds
import app.resources2.MenuIds
import app.resources2.StringResources
import app.resources2.ViewIds
import app.ui.util.ViewUtils

@AndroidEntryPoint
class MarketListingActivity : Hilt_MarketListingActivity<ActivityBuySwapSellBinding>(),
    ItemClickListener, g2_2, l_2.Owner {

    val viewModel: MarketViewModel by viewModels()
    var adapter: BoardAdapter? = BoardAdapter(this, null, 1)
    /**
     * Sent as the second argument of every applyFilter call here, so the first load and each later
     * menu choice use the same kind of key.
     */
    var sortFilter = "latest"
    var items: MutableList<MarketModel> = ArrayList()
    var isLoaded = false

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // Each menu id maps to a fixed key, and a null item or any other id falls back to
        // "latest". For example, the oldest entry sends "oldest", while an unlisted entry resets
        // to "latest".
        sortFilter = when (item?.itemId) {
            ViewIds.market_filter_my_items -> {
                "myitems"
            }
            ViewIds.market_filter_my_centre -> {
                "centre"
            }
            ViewIds.market_filter_free_item -> {
                "free"
            }
            ViewIds.market_filter_oldest -> {
                "oldest"
            }
            else -> "latest"
        }
        // The label shows the chosen menu title; with a null item it is set to null and shows
        // empty.
        binding.filterText.text = item?.title
        // Shows the refresh spinner for the reload this choice starts.
        binding.swipeRefresh.isRefreshing = true
        viewModel.applyFilter(0, sortFilter)
        // Returning false tells the popup menu the click was not consumed.
        return false
    }

    /** The filter row's click: the sort menu, whose choice onMenuItemClick applies. */
    override fun onClick(kind: Int, view: View) {
        PopupMenu(this, view).apply {
            inflate(MenuIds.market_filter)
            setOnMenuItemClickListener(this@MarketListingActivity)
            show()
        }
    }

    override fun onInitExtras(bundle: Bundle?) {
        // The first load uses the same first argument, 0, as every menu choice, with whatever
        // sortFilter holds at that moment.
        viewModel.applyFilter(0, sortFilter)
    }

    override fun onInitViews() {
        d_2.d(viewModel.listings).e(this, ResultCallback(this))
    }

    override fun setupToolbarButtons() {
        super.setupToolbarButtons()
        toolbarBinding.let { binding ->
            binding.leftButton.setImageResource(Drawable2.ic_action_information)
            binding.rightButton.setImageResource(Drawable2.ic_action_add)
        }
    }

    override fun onItemClick(position: Int, v: View, item: Any?) {
        val marketModel = item as MarketModel
        when (v.id) {
            // Only the edit button opens the edit form, and it passes the whole item. A tap
            // anywhere else on the row opens the detail screen with just the item's id.
            ViewIds.item_buy_swap_sell_btn_edit -> {
                startActivity(Intent(this, AddSellItemActivity::class.java).apply {
                    putExtra("intent_program_detail", item)
                })
            }
            else -> {
                startActivity(Intent(this, MarketItemDetailActivity::class.java).apply {
                    putExtra(
                        "intent_curriculum_program_id",
                        marketModel.id
                    )

                })
            }
        }
    }

    override fun setupObservers() {
        binding.apply {
            swipeRefresh.setOnRefreshListener(RefreshListener(2, this@MarketListingActivity))
            recyclerView.addOnScrollListener(IndexedTag(1, this@MarketListingActivity))
            filterLayout.setOnClickListener(l_2(7, this@MarketListingActivity))
            // Starts with the spinner on, so the list shows as loading before any result arrives.
            swipeRefresh.isRefreshing = true
        }
    }

    override fun createBinding(): ActivityBuySwapSellBinding {
        val view = layoutInflater.inflate(LayoutIds.activity_buy_swap_sell, null, false)
        // Every required child view is checked; the first missing one is reported by name
        var id = ViewIds.buy_swap_sell_imv_down
        if (ViewLookup.findChildViewById<CustomImageButton>(id, view) != null) {
            id = ViewIds.buy_swap_sell_ll_filter
            val filterLayout = ViewLookup.findChildViewById<RelativeLayout>(id, view)
            if (filterLayout != null) {
                id = ViewIds.buy_swap_sell_recycler_view
                val recyclerView = ViewLookup.findChildViewById<RecyclerView>(id, view)
                if (recyclerView != null) {
                    id = ViewIds.buy_swap_sell_swipe
                    val swipeRefresh = ViewLookup.findChildViewById<SwipeRefreshLayout>(id, view)
                    if (swipeRefresh != null) {
                        id = ViewIds.buy_swap_sell_tv_filter
                        val filterText = ViewLookup.findChildViewById<CustomTextView>(id, view)
                        if (filterText != null) {
                            id = ViewIds.fragment_banner_ads
                            if (ViewLookup.findChildViewById<FragmentContainerView>(id, view) != null) {
                                id = ViewIds.layout_toolbar
                                val toolbar = ViewLookup.findChildViewById<View>(id, view)
                                if (toolbar != null) {
                                    ToolbarBinding.bind(toolbar)
                                    return ActivityBuySwapSellBinding(
                                        view as RelativeLayout,
                                        filterLayout,
                                        recyclerView,
                                        swipeRefresh,
                                        filterText
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Overridden here to show the swap-shop information dialog; nothing in this body hides the
     * keyboard or finishes the activity.
     */
    override fun hideKeyboardAndFinish() {
        ViewUtils.showMessageDialog(
            this, getString(
                StringResources.swap_shop_information
            )
        )
    }

    override fun showDefaultScreen() {
        // Opens the add form with no extras, unlike the edit path in onItemClick, which passes the
        // item.
        startActivity(Intent(this, AddSellItemActivity::class.java))
    }
}
