/*
 * Wraps one row of a mixed-layout binding as a list view holder, casting the binding's generic
 * view slots to the concrete views a sunscreen row uses and keeping them as public fields.
 */
package sunscreen;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.o_2;

import app.adapter.MultiTypeAdapter;
import app.ui.binding.MixedLayoutBinding;

import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.swipelistview.SwipeListView;

/**
 * Holds the avatar, name and report list views of one child's row on the sunscreen detail screen.
 */
public final class SunscreenDetailViewHolder extends o_2 {
    public final CircularImageView avatarView;
    public final SwipeListView listView;
    public final CustomClickTextView nameText;

    public SunscreenDetailViewHolder(final MultiTypeAdapter multiTypeAdapter, final MixedLayoutBinding mixedLayoutBinding) {
        // The primary slot is the row's root and must be a LinearLayout; any other type throws
        // ClassCastException here, as do mismatches in the slots cast below.
        super((LinearLayout) mixedLayoutBinding.primary);
        avatarView = (CircularImageView) mixedLayoutBinding.secondary;
        listView = (SwipeListView) mixedLayoutBinding.tertiary;
        nameText = (CustomClickTextView) mixedLayoutBinding.extra;
    }
}
