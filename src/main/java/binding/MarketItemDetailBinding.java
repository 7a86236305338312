/*
 * Keeps the item detail's root, list, send button, message field, media pager, refresh and scroll
 * views and five text views, all passed in; getView gives the root.
 */
package binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.ui.ViewProvider;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.ObservableScrollView;
import au.com.dortelio.ui.view.pagermediaview.PagerMediaView;

/**
 * Views of the activity_market_item_detail layout.
 */
public final class MarketItemDetailBinding implements ViewProvider {
    public final RelativeLayout root;

    public final RecyclerView recyclerView;

    public final ImageButton sendButton;

    public final CustomEditText messageEdit;

    public final PagerMediaView mediaView;

    public final SwipeRefreshLayout refreshLayout;

    /**
     * An ObservableScrollView from this app's view package.
     */
    public final ObservableScrollView scrollView;

    public final CustomTextView descriptionText;

    public final CustomTextView priceText;

    public final CustomTextView sellerText;

    public final CustomTextView titleText;

    public final CustomTextView viewedText;

    /**
     * Five CustomTextView parameters close the list, descriptionText through viewedText. Swapping
     * two still compiles and shows a value in the wrong view, so calls must follow this order.
     */
    public MarketItemDetailBinding(RelativeLayout root, RecyclerView recyclerView, ImageButton sendButton, CustomEditText messageEdit, PagerMediaView mediaView, SwipeRefreshLayout refreshLayout, ObservableScrollView scrollView, CustomTextView descriptionText, CustomTextView priceText, CustomTextView sellerText, CustomTextView titleText, CustomTextView viewedText) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.sendButton = sendButton;
        this.messageEdit = messageEdit;
        this.mediaView = mediaView;
        this.refreshLayout = refreshLayout;
        this.scrollView = scrollView;
        this.descriptionText = descriptionText;
        this.priceText = priceText;
        this.sellerText = sellerText;
        this.titleText = titleText;
        this.viewedText = viewedText;
    }

    @Override
    public View getView() {
        // Returns the root relative layout.
        return root;
    }
}
