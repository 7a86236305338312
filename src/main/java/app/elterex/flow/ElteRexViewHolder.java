/*
 * Holds the five text views of one checklist row and wires a single click listener on the row's
 * root. Each view is taken from a binding field and stored under a different role name: issue from
 * typeView, staff from titleView, date from timeView, priority from secondaryView and status from
 * containerView.
 */
package app.elterex.flow;

import app.adapter.MultiTypeAdapter;

import android.view.View;

import androidx.recyclerview.widget.o_2;

import au.com.dortelio.ui.view.CustomClickTextView;

import com.google.android.gms.internal.ads.tb1;

import app.ui.binding.ItemChecklistBinding;

import app.boarddetails.ClickListener;

public final class ElteRexViewHolder extends o_2
{
    public static final int $stable;
    public final CustomClickTextView dateView;
    public final CustomClickTextView issueView;
    public final CustomClickTextView priorityView;
    public final CustomClickTextView staffView;
    public final CustomClickTextView statusView;

    static {
        $stable = 0;
    }

    public ElteRexViewHolder(final MultiTypeAdapter multiTypeAdapter, final ItemChecklistBinding itemChecklistBinding) {
        super(itemChecklistBinding.getConstraintRoot());
        final View itemView = itemChecklistBinding.getConstraintRoot();
        // Each cast assumes the binding field holds a CustomClickTextView. A different view type
        // at that slot fails here with ClassCastException when the holder is created.
        final CustomClickTextView itemElteRexTvIssue = (CustomClickTextView)itemChecklistBinding.typeView;
        tb1.f("itemElteRexTvIssue", itemElteRexTvIssue);
        this.issueView = itemElteRexTvIssue;
        final CustomClickTextView itemElteRexTvStaff = (CustomClickTextView)itemChecklistBinding.titleView;
        tb1.f("itemElteRexTvStaff", itemElteRexTvStaff);
        this.staffView = itemElteRexTvStaff;
        final CustomClickTextView itemElteRexTvDate = (CustomClickTextView)itemChecklistBinding.timeView;
        tb1.f("itemElteRexTvDate", itemElteRexTvDate);
        this.dateView = itemElteRexTvDate;
        final CustomClickTextView itemElteRexTvPriority = (CustomClickTextView)itemChecklistBinding.secondaryView;
        tb1.f("itemElteRexTvPriority", itemElteRexTvPriority);
        this.priorityView = itemElteRexTvPriority;
        final CustomClickTextView itemElteRexTvStatus = (CustomClickTextView)itemChecklistBinding.containerView;
        tb1.f("itemElteRexTvStatus", itemElteRexTvStatus);
        this.statusView = itemElteRexTvStatus;
        // The listener is set once in the constructor and stays through every rebinding of the
        // recycled row. Because the holder itself is passed rather than a position, the listener
        // can read the holder's state at click time.
        itemView.setOnClickListener(new ClickListener(21, multiTypeAdapter, this));
    }
}
