/*
 * Parent row for checklist groups. CheckListAdapter assigns the header text view after
 * construction, and the collapse arrow follows the inherited expanded flag.
 */
package app.checklist;

import android.view.View;

import au.com.dortelio.ui.view.CustomTextView;

import expandable.ParentViewHolder;

import app.resources2.Drawable2;

public final class HeaderViewHolder extends ParentViewHolder
{
    public CustomTextView headerText;

    public HeaderViewHolder(final View view) {
        super(view);
    }

    /**
     * Reads the inherited expanded field rather than the argument, and picks ic_expand_less or
     * ic_expand_more for the right-hand slot, as the adapter's bind does.
     */
    @Override
    public void updateCollapseIcon(final boolean b) {
        int n;
        if (this.expanded) {
            n = Drawable2.ic_expand_less;
        }
        else {
            n = Drawable2.ic_expand_more;
        }
        this.headerText.setCompoundDrawablesWithIntrinsicBounds(0, 0, n, 0);
    }
}
