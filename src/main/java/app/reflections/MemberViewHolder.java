/*
 * View holder for one entry of the reflection member row; each entry holds both an add button and
 * a member photo, and the adapter's bind step shows one and hides the other.
 */
package app.reflections;

import androidx.recyclerview.widget.o_2;

import app.ui.binding.MultiLayoutBinding2;

import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomImageButton;

import com.google.android.gms.internal.ads.tb1;

import menu.ClickHandler;

public final class MemberViewHolder extends o_2 {
    public static final int DEFAULT_INDEX = 0;
    public final CustomImageButton addButton;
    public final CircularImageView memberImage;

    public MemberViewHolder(ReflectionMembersAdapter adapter, MultiLayoutBinding2 binding) {
        super(binding.getLinearRoot());
        // binding.content and binding.extra must be these widget types, or the casts fail.
        CustomImageButton customImageButton = (CustomImageButton) binding.content;
        tb1.f("itemImvReflectionAdd", customImageButton);
        this.addButton = customImageButton;
        CircularImageView circularImageView = (CircularImageView) binding.extra;
        tb1.f("itemImvReflectionMember", circularImageView);
        this.memberImage = circularImageView;
        // A click on the add button goes to a ClickHandler built with code 11 and the owning
        // adapter.
        customImageButton.setOnClickListener(new ClickHandler(11, adapter));
    }
}
