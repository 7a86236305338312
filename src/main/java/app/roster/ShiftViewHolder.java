/*
 * Holds a shift row whose item view is the binding's constraint root. Its content view serves as
 * the shift container and its extra view as the roster text. A layout with other view types fails
 * at construction with ClassCastException.
 */
package app.roster;

import android.widget.LinearLayout;

import au.com.dortelio.ui.view.CustomTextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.MultiLayoutBinding2;

public final class ShiftViewHolder extends RecyclerView.ViewHolder
{
    public final LinearLayout shiftLayout;
    public final CustomTextView rosterText;
    
    public ShiftViewHolder(final MultiLayoutBinding2 itemBinding) {
        super(itemBinding.getConstraintRoot());
        final LinearLayout content = (LinearLayout)itemBinding.content;
        this.shiftLayout = content;
        final CustomTextView extra = (CustomTextView)itemBinding.extra;
        this.rosterText = extra;
    }
}
