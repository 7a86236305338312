/*
 * Holds one roster row. The item view is the binding's leftContainer, and the other binding views
 * are cast into the roles the roster list fills. For example, filterButton becomes the row layout,
 * leftButton the avatar, portfolioText the lunch text, rootLayout the shift text and
 * rightContainer the header text.
 */
package app.roster;

import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;

import app.ui.binding.ToolbarBinding;

public final class RosterViewHolder extends RecyclerView.ViewHolder
{
    public final ConstraintLayout rosterLayout;
    public final CircularImageView avatarImage;
    public final CustomClickTextView nameText;
    public final CustomClickTextView lunchText;
    public final CustomClickTextView qualifyText;
    public final CustomClickTextView roomText;
    public final CustomClickTextView shiftText;
    public final CustomClickTextView nameStaffFilterText;
    public final CustomClickTextView headerText;
    
    /**
     * The casts run when the holder is created. An inflated layout whose views have other types
     * therefore fails here with ClassCastException, not later while binding data.
     */
    public RosterViewHolder(final ToolbarBinding itemBinding) {
        super((LinearLayout)itemBinding.leftContainer);
        final ConstraintLayout rosterLayout = (ConstraintLayout)itemBinding.filterButton;
        this.rosterLayout = rosterLayout;
        final CircularImageView leftButton = (CircularImageView)itemBinding.leftButton;
        this.avatarImage = leftButton;
        final CustomClickTextView titleText = (CustomClickTextView)itemBinding.titleText;
        this.nameText = titleText;
        final CustomClickTextView portfolioText = (CustomClickTextView)itemBinding.portfolioText;
        this.lunchText = portfolioText;
        final CustomClickTextView rightButton = (CustomClickTextView)itemBinding.rightButton;
        this.qualifyText = rightButton;
        final CustomClickTextView videoButton = (CustomClickTextView)itemBinding.videoButton;
        this.roomText = videoButton;
        final CustomClickTextView rootLayout = (CustomClickTextView)itemBinding.rootLayout;
        this.shiftText = rootLayout;
        final CustomClickTextView libraryButton = (CustomClickTextView)itemBinding.libraryButton;
        this.nameStaffFilterText = libraryButton;
        final CustomClickTextView rightContainer = (CustomClickTextView)itemBinding.rightContainer;
        this.headerText = rightContainer;
    }
}
