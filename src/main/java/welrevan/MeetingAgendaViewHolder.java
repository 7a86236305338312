/*
 * Caches the title, time and description text views of one agenda row, so an adapter can fill them
 * on each bind without repeating the binding lookups.
 */
package welrevan;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.ui.view.CustomTextView;

import com.google.android.gms.internal.ads.tb1;

import app.ui.binding.ItemLibraryReviewBinding;

public final class MeetingAgendaViewHolder extends RecyclerView.ViewHolder
{
    public final CustomTextView titleView;

    public final CustomTextView timeView;

    public final CustomTextView descriptionView;

    public MeetingAgendaViewHolder( final ItemLibraryReviewBinding view )
    {
        // The binding's root becomes the item view that RecyclerView recycles, and the three
        // fields below all come from that same binding.
        super( view.root );
        final CustomTextView titleView = view.itemStaffAgendaTvTitle;
        tb1.f( "itemStaffAgendaTvTitle", titleView );
        this.titleView = titleView;
        final CustomTextView timeView = view.itemStaffAgendaTvTime;
        tb1.f( "itemStaffAgendaTvTime", timeView );
        this.timeView = timeView;
        final CustomTextView descriptionView = view.itemStaffAgendaTvDes;
        tb1.f( "itemStaffAgendaTvDes", descriptionView );
        this.descriptionView = descriptionView;
    }
}
