/*
 * Holds the views of one people row, used for both header and person entries, and wires its two
 * click areas to PersonClickListener.
 */
package app.privitix;

import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.o_2;

import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;

import com.google.android.gms.internal.ads.tb1;

import app.ui.binding.RecyclerItemBinding;

public final class PersonViewHolder extends o_2 {
    public final CustomClickTextView nameText;
    public final CircularImageView avatar;
    public final CheckBox checkBox;
    public final CustomTextView headerText;
    public final CheckBox headerCheckBox;

    /**
     * Each binding field is cast to the view type this holder expects, so a binding built with its
     * views in another order fails with ClassCastException; each view passes through tb1.f with
     * its label before being stored. fifthView gets a listener in mode 0 (person click) and
     * secondView one in mode 1 (header click), both tied to this holder.
     */
    public PersonViewHolder(PersonAdapter personAdapter, RecyclerItemBinding recyclerItemBinding) {
        super(recyclerItemBinding.asRelativeLayout());
        CustomClickTextView customClickTextView = (CustomClickTextView) recyclerItemBinding.firstView;
        tb1.f("itemPeopleTvName", customClickTextView);
        this.nameText = customClickTextView;
        CircularImageView circularImageView = (CircularImageView) recyclerItemBinding.sixthView;
        tb1.f("itemPeopleImvAvatar", circularImageView);
        this.avatar = circularImageView;
        CheckBox checkBox = (CheckBox) recyclerItemBinding.seventhView;
        tb1.f("itemPeopleCb", checkBox);
        this.checkBox = checkBox;
        CustomTextView customTextView = (CustomTextView) recyclerItemBinding.thirdView;
        tb1.f("itemPeopleTvHeader", customTextView);
        this.headerText = customTextView;
        CheckBox checkBox2 = (CheckBox) recyclerItemBinding.fourthView;
        tb1.f("itemPeopleCbHeader", checkBox2);
        this.headerCheckBox = checkBox2;
        ((RelativeLayout) recyclerItemBinding.fifthView).setOnClickListener(new PersonClickListener(personAdapter, this, 0));
        ((RelativeLayout) recyclerItemBinding.secondView).setOnClickListener(new PersonClickListener(personAdapter, this, 1));
    }
}
