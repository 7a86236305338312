/*
 * Child row holder for checklist mode. Its six view fields are not set by the constructor;
 * CheckListAdapter.onCreateChildViewHolder fills them right after construction.
 */
package app.checklist;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;

import expandable.ChildViewHolder;

public final class CheckListItemViewHolder extends ChildViewHolder
{
    public LinearLayout container;
    public ImageView checkImage;
    public CustomClickTextView typeView;
    public ImageView warningImage;
    public CustomTextView dueView;
    public CustomClickTextView timeView;

    public CheckListItemViewHolder(final View view) {
        super(view);
    }
}
