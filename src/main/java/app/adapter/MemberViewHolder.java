/*
 * Holder for one avatar item: it gives the binding's root to the base holder as its item view and
 * keeps the binding's CircularImageView.
 */
package app.adapter;

import androidx.recyclerview.widget.o_2;

import au.com.dortelio.ui.view.CircularImageView;

import com.google.android.gms.internal.ads.tb1;

import app.ui.binding.AvatarItemBinding;

public final class MemberViewHolder extends o_2
{
    public final CircularImageView avatarView;
    
    public MemberViewHolder(final AvatarItemBinding avatarItemBinding) {
        super(avatarItemBinding.root);
        final CircularImageView avatar = avatarItemBinding.avatar;
        tb1.f("itemBoardMemberImv", avatar);
        this.avatarView = avatar;
    }
}
