/*
 * Holds the three text views of a medication list row, taken from a MultiViewBinding, and attaches
 * a ClickListener built with code 29, the adapter and this holder to the row's secondary view.
 */
package app.medication;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.NotificationAdapter;
import app.boarddetails.ClickListener;
import app.ui.binding.MultiViewBinding;

import au.com.dortelio.ui.view.CustomClickTextView;

import com.google.android.gms.internal.ads.tb1;

public final class MedicationViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_TYPE = 0;
    public final CustomClickTextView tvComment;
    public final CustomClickTextView tvName;
    public final CustomClickTextView tvTime;

    public MedicationViewHolder(NotificationAdapter adapter, MultiViewBinding binding) {
        // The holder's item view is the binding's RelativeLayout.
        super(binding.getRelativeLayout());
        // The generic slots map to name (tertiary), comment (primary) and time (quaternary). Each
        // cast requires that slot to hold a CustomClickTextView.
        CustomClickTextView nameView = (CustomClickTextView) binding.tertiaryView;
        tb1.f("itemMedicationListTvName", nameView);
        this.tvName = nameView;
        CustomClickTextView commentView = (CustomClickTextView) binding.primaryView;
        tb1.f("itemMedicationListTvComment", commentView);
        this.tvComment = commentView;
        CustomClickTextView timeView = (CustomClickTextView) binding.quaternaryView;
        tb1.f("itemMedicationListTvTime", timeView);
        this.tvTime = timeView;
        ((RelativeLayout) binding.secondaryView).setOnClickListener(new ClickListener(29, adapter, this));
    }
}
