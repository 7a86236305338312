/*
 * Keeps the surname, first-name and profile-image views of one staff row from a shared mixed
 * layout binding, so an adapter can set the names and picture for each item.
 */
package welrevan;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomTextView;

import com.google.android.gms.internal.ads.tb1;

import app.ui.binding.MixedLayoutBinding;

public final class WelreVanViewHolder extends RecyclerView.ViewHolder
{
    public final CustomTextView surnameView;

    public final CustomTextView firstNameView;

    public final CircularImageView profileImageView;

    public WelreVanViewHolder( final MixedLayoutBinding view )
    {
        super( view.getLinearRoot() );
        // The binding exposes these views under generic field names, so each is cast to its
        // concrete type; a layout that holds a different view type fails with ClassCastException
        // when the holder is built.
        final CustomTextView surnameView = (CustomTextView) view.extra;
        tb1.f( "itemMeetingStaffTvSname", surnameView );
        this.surnameView = surnameView;
        final CustomTextView firstNameView = (CustomTextView) view.tertiary;
        tb1.f( "itemMeetingStaffTvFname", firstNameView );
        this.firstNameView = firstNameView;
        final CircularImageView profileImageView = (CircularImageView) view.secondary;
        tb1.f( "itemMeetingStaffImvProfile", profileImageView );
        this.profileImageView = profileImageView;
    }
}
