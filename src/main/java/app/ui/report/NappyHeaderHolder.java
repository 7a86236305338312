/*
 * Row holder for a header row, keeping the header text view of a NappyRoomItemBinding and using
 * its rootLayout as the item view.
 */
package app.ui.report;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.NappyRoomItemBinding;
import au.com.dortelio.ui.view.CustomTextView;

import com.google.android.gms.internal.ads.tb1;

public final class NappyHeaderHolder extends RecyclerView.ViewHolder {

    public final CustomTextView headerText;

    public NappyHeaderHolder(NappyRoomItemBinding binding2) {
        super(binding2.rootLayout);
        CustomTextView itemNappyTvHeader = binding2.headerText;
        tb1.f("itemNappyTvHeader", itemNappyTvHeader);
        this.headerText = itemNappyTvHeader;
    }

}
