/*
 * Holds the six views of one dietary row, taken from a RecyclerItemBinding, and sends row clicks
 * back to the adapter. The binding's numbered slots are mapped to fields in a fixed order that
 * must match the row layout. The root LinearLayout gets a ClickListener built from the adapter and
 * this holder.
 */
package app.dietary;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MultiTypeAdapter;
import app.boarddetails.ClickListener;
import app.ui.binding.RecyclerItemBinding;

import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;

import com.google.android.gms.internal.ads.tb1;

public final class DietaryViewHolder extends RecyclerView.ViewHolder {
    public final CustomClickTextView tvName;
    public final CircularImageView imvAvatar;
    public final CustomTextView tvAllergiesTitle;
    public final CustomTextView tvAllergies;
    public final CustomTextView tvSevereTitle;
    public final CustomTextView tvSevere;

    public static final int ITEM_TYPE = 0;

    /**
     * The binding's slots map as follows: first is the name, second the severe text, third the
     * severe title, fourth the allergies, sixth the avatar and seventh the allergies title. Each
     * slot is cast to its widget class, so a row layout with different widgets fails here with a
     * ClassCastException. The root must also be a LinearLayout, because it is cast to one when the
     * click listener is attached.
     */
    public DietaryViewHolder(MultiTypeAdapter adapter, RecyclerItemBinding binding) {
        super(binding.asLinearLayout());
        CustomClickTextView nameView = (CustomClickTextView) binding.firstView;
        tb1.f("itemDietaryTvName", nameView);
        this.tvName = nameView;
        CircularImageView avatarView = (CircularImageView) binding.sixthView;
        tb1.f("itemDietaryImvAvatar", avatarView);
        this.imvAvatar = avatarView;
        CustomTextView textView = (CustomTextView) binding.thirdView;
        tb1.f("itemDietaryTvSevereTitle", textView);
        this.tvSevereTitle = textView;
        textView = (CustomTextView) binding.fourthView;
        tb1.f("itemDietaryTvAllergies", textView);
        this.tvAllergies = textView;
        textView = (CustomTextView) binding.seventhView;
        tb1.f("itemDietaryTvAllergiesTitle", textView);
        this.tvAllergiesTitle = textView;
        textView = (CustomTextView) binding.secondView;
        tb1.f("itemDietaryTvSevere", textView);
        this.tvSevere = textView;
        ((LinearLayout) binding.rootView).setOnClickListener(new ClickListener(14, adapter, this));
    }
}
