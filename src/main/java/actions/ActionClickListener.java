/*
 * One click handler object whose kind decides which of two screens' actions a click runs, with
 * first and second holding that screen's objects untyped. Kind 22 looks up the clicked row's item
 * and hands it to the adapter's item listener. Every other kind is taken as the print case, which
 * starts a system print job for the statement.
 */
package actions;

import android.content.Context;
import android.print.PrintManager;
import android.view.View;

import app.altavio.ui.RoomViewHolder;
import app.melnonex.MelnoNexPrintAdapter;
import app.resources2.StringResources;

import au.com.dortelio.ui.melnonex.MelnoNexActivity;

import listeners.ItemClickListener;

import talletra.EventListFragment;

/**
 * Click listener of two screens, picked by kind: 22 a room row of the check-in list (first is its
 * holder, second the adapter), 28 the print button of a statement shown as a PDF (first is the
 * statements screen, second the PDF's address).
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;

    public final Object first;

    public final Object second;

    /**
     * Nothing is checked here, so a kind paired with the wrong first and second objects only shows
     * up as a ClassCastException when the click arrives.
     */
    public ActionClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 22) {
            RoomViewHolder holder = (RoomViewHolder) first;
            EventListFragment adapter = (EventListFragment) second;
            int position = holder.getBindingAdapterPosition();
            // A row no longer bound has no position to look its item up by, so the click is dropped.
            if (position < 0) {
                return;
            }
            ((ItemClickListener) adapter.itemListener).onItemClick(position, view, adapter.items.get(position));
            return;
        }
        MelnoNexActivity activity = (MelnoNexActivity) first;
        String title = activity.getString(StringResources.statement_invoices);
        PrintManager printManager = (PrintManager) activity.getSystemService(Context.PRINT_SERVICE);
        // The statement title serves as both the print job's name and the adapter's title; the
        // null attributes leave the job's settings to the print system's defaults.
        printManager.print(title, new MelnoNexPrintAdapter(title, activity, (String) second), null);
    }
}
