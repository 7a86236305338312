/*
 * Takes a group label, an item label and a separator view from a MixedLayoutBinding row, and hands
 * the binding's linear root to the superclass.
 */
package app.calvotor;

import android.view.View;

import androidx.recyclerview.widget.o_2;

import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;

import app.ui.binding.MixedLayoutBinding;

import talletra.EmptyClickListener;

import com.google.android.gms.internal.ads.tb1;

public final class SleepSpinnerHolder extends o_2 {

    public final CustomTextView groupText;
    public final CustomClickTextView itemText;
    public final View separator;

    public static final int ITEM_VIEW_TYPE = 0;

    public SleepSpinnerHolder(MixedLayoutBinding binding) {
        super(binding.getLinearRoot());

        // The binding's secondary, tertiary and extra fields are cast to these view types, so a
        // binding that holds other types fails here with a ClassCastException.
        CustomTextView customTextView = (CustomTextView) binding.secondary;
        tb1.f("itemSleepSpnGroup", customTextView);
        groupText = customTextView;
        CustomClickTextView customClickTextView = (CustomClickTextView) binding.tertiary;
        tb1.f("itemSleepSpnItem", customClickTextView);
        itemText = customClickTextView;
        View view = (View) binding.extra;
        tb1.f("itemSleepSpnSep", view);
        separator = view;

        // Only the group label gets a listener here, once, at construction.
        groupText.setOnClickListener(new EmptyClickListener(1));
    }
}
