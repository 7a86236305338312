/*
 * Holds one checklist question row for MultiItemAdapter. The constructor pulls seven views out of
 * a RecyclerItemBinding by casting them, then attaches listeners to the checkbox, the answer field
 * and the signature pad. Those listeners receive the adapter and this holder rather than a model.
 * The signature and text listeners therefore find their item only when they fire, and write
 * answers and signature bitmaps back into adapter.items.
 */
package app.checklist;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.SignatureView;

import app.ui.binding.RecyclerItemBinding;

import app.calendar.MultiItemAdapter;

import com.google.android.gms.internal.ads.tb1;

import app.resources2.StringResources;

public final class CheckListViewHolder extends androidx.recyclerview.widget.o_2
{
    public final CheckBox checkBox;
    public final ConstraintLayout layout;
    public final CustomEditText editText;
    public final CustomClickTextView nameView;
    public final SignatureView signaturePad;
    public final ImageView signImage;
    public final View separator;

    public CheckListViewHolder(final MultiItemAdapter multiItemAdapter, final RecyclerItemBinding recyclerItemBinding) {
        // The root passed up is the binding's ConstraintLayout. The binding's generically named
        // views are cast to their real widget types below, so the layout must supply those types.
        super(recyclerItemBinding.asConstraintLayout());
        final CheckBox itemChecklistSw = (CheckBox)recyclerItemBinding.seventhView;
        tb1.f("itemChecklistSw", itemChecklistSw);
        this.checkBox = itemChecklistSw;
        final CustomClickTextView itemChecklistTvName = (CustomClickTextView)recyclerItemBinding.firstView;
        tb1.f("itemChecklistTvName", itemChecklistTvName);
        this.nameView = itemChecklistTvName;
        final CustomEditText itemChecklistEdt = (CustomEditText)recyclerItemBinding.sixthView;
        tb1.f("itemChecklistEdt", itemChecklistEdt);
        this.editText = itemChecklistEdt;
        final SignatureView itemChecklistSv = (SignatureView)recyclerItemBinding.secondView;
        tb1.f("itemChecklistSv", itemChecklistSv);
        this.signaturePad = itemChecklistSv;
        final ImageView itemChecklistImvSign = (ImageView)recyclerItemBinding.fifthView;
        tb1.f("itemChecklistImvSign", itemChecklistImvSign);
        this.signImage = itemChecklistImvSign;
        final ConstraintLayout itemCheckListView = (ConstraintLayout)recyclerItemBinding.fourthView;
        tb1.f("itemCheckListView", itemCheckListView);
        this.layout = itemCheckListView;
        final View itemChecklistVSep = (View)recyclerItemBinding.thirdView;
        tb1.f("itemChecklistVSep", itemChecklistVSep);
        this.separator = itemChecklistVSep;
        // Listeners are attached once here, not on each bind, so a recycled holder keeps them.
        // FieldTextWatcher kind 0 takes the adapter as target and this holder as owner, and stores
        // the trimmed answer on every text change.
        itemChecklistSv.setHint(StringResources.signature);
        itemChecklistSv.setSignedListener(new CheckListSignListener(multiItemAdapter, this));
        itemChecklistSw.setOnCheckedChangeListener(new CheckChangeListener(multiItemAdapter, this, 0));
        itemChecklistEdt.addTextChangedListener(new FieldTextWatcher(0, multiItemAdapter, this));
    }
}
