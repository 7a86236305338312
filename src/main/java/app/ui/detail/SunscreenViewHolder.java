/*
 * Row holder for a sunscreen detail item. It takes the generic secondary, extra and tertiary views
 * of a shared mixed-layout binding and casts them to the avatar image, name text and swipe list
 * types this row uses. It then prepares the swipe list with a wrapper layout manager.
 */
package app.ui.detail;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper;
import au.com.dortelio.ui.view.swipelistview.SwipeListView;

import app.adapter.MultiTypeAdapter;
import app.ui.binding.MixedLayoutBinding;

import com.google.android.gms.internal.ads.tb1;

public final class SunscreenViewHolder extends RecyclerView.ViewHolder {
    public final CircularImageView avatar;
    public final CustomClickTextView nameView;
    public final SwipeListView swipeList;

    public SunscreenViewHolder(MultiTypeAdapter multiTypeAdapter, MixedLayoutBinding mixedLayoutBinding) {
        super(mixedLayoutBinding.getLinearRoot());
        // These casts throw ClassCastException if the binding was inflated from a layout whose
        // views are of other types.
        CircularImageView circularImageView = (CircularImageView) mixedLayoutBinding.secondary;
        tb1.f("itemSunscreenDetailImvAvatar", circularImageView);
        this.avatar = circularImageView;
        CustomClickTextView customClickTextView = (CustomClickTextView) mixedLayoutBinding.extra;
        tb1.f("itemSunscreenDetailTvName", customClickTextView);
        this.nameView = customClickTextView;
        SwipeListView swipeListView = (SwipeListView) mixedLayoutBinding.tertiary;
        tb1.f("itemSunscreenDetailRecyclerView", swipeListView);
        this.swipeList = swipeListView;
        swipeListView.setSwipeMode(1);
        tb1.g("ctx", multiTypeAdapter.context);
        LinearLayoutManagerWrapper linearLayoutManagerWrapper = new LinearLayoutManagerWrapper(1, false);
        // false tells the RecyclerView that content changes may change its size, so it lays itself
        // out again when the nested list changes.
        swipeListView.setHasFixedSize(false);
        swipeListView.setLayoutManager(linearLayoutManagerWrapper);
    }
}
