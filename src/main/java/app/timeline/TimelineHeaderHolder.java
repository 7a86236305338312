package app.timeline;

import android.view.View;
import android.widget.LinearLayout;

import au.com.dortelio.ui.view.CustomTextView;

import expandable.ParentViewHolder;

import app.resources2.Drawable2;

/**
 * Header row for a timeline group; contentLayout and headerText are set by
 * TimelineAdapter.onCreateParentViewHolder after construction, so they are null until then.
 */
public final class TimelineHeaderHolder extends ParentViewHolder {
    public LinearLayout contentLayout;
    public CustomTextView headerText;
    @Override
    public final void updateCollapseIcon(boolean z) {
        // Shows the collapse arrow when the group is expanded and the expand arrow otherwise.
        int ic_expand_less = expanded ? Drawable2.ic_expand_less : Drawable2.ic_expand_more;
        headerText.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                ic_expand_less,
                0
        );
    }

    public TimelineHeaderHolder(View itemView) {
        super(itemView);
    }
}
