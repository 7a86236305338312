/*
 * Row holder that keeps the avatar image and clickable name text from a NappyHeaderBinding, using
 * its rootLayout as the item view.
 */
package app.ui.report;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.NappyHeaderBinding;
import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;

import com.google.android.gms.internal.ads.tb1;

public final class NappyDetailHolder extends RecyclerView.ViewHolder {

    public final CircularImageView avatarImage;
    public final CustomClickTextView nameText;

    public NappyDetailHolder(NappyHeaderBinding binding2) {
        super(binding2.rootLayout);
        // Each view goes through tb1.f, labelled with its layout name, before it is stored in a
        // final field that is set only here.
        CircularImageView itemNappyDetailImvAvatar = binding2.avatarImage;
        tb1.f("itemNappyDetailImvAvatar", itemNappyDetailImvAvatar);
        this.avatarImage = itemNappyDetailImvAvatar;
        CustomClickTextView itemNappyDetailTvName = binding2.nameText;
        tb1.f("itemNappyDetailTvName", itemNappyDetailTvName);
        this.nameText = itemNappyDetailTvName;
    }

}
