/*
 * Holds one row of the notification list, built from a MixedLayoutBinding. The public constructor
 * reads the binding's root and passes it to the private one, which keeps three text views and
 * sends taps on the whole row to a ClickListener built with 13, the adapter and this holder.
 */
package app.branotor;

import android.view.View;

import androidx.recyclerview.widget.o_2;

import au.com.dortelio.ui.view.CustomClickTextView;

import app.ui.binding.MixedLayoutBinding;

import app.boarddetails.ClickListener;

import app.adapter2.NotificationAdapter;

public final class BranoTorViewHolder extends o_2 {
    public static final int ITEM_TYPE = 0;
    public final CustomClickTextView titleView;
    public final CustomClickTextView timeView;
    public final CustomClickTextView staffView;

    public BranoTorViewHolder(NotificationAdapter notificationAdapter, MixedLayoutBinding mixedLayoutBinding) {
        this(notificationAdapter, mixedLayoutBinding, mixedLayoutBinding.getConstraintRoot());
    }

    // Receives the root view once so it can be both passed to super and given the click listener.
    private BranoTorViewHolder(NotificationAdapter notificationAdapter, MixedLayoutBinding mixedLayoutBinding, View view) {
        super(view);
        // The binding's field names do not match the roles: extra is the title, tertiary the time
        // and secondary the staff text.
        this.titleView = (CustomClickTextView) mixedLayoutBinding.extra;
        this.timeView = (CustomClickTextView) mixedLayoutBinding.tertiary;
        this.staffView = (CustomClickTextView) mixedLayoutBinding.secondary;
        // The listener keeps this holder, so it can look the row up at tap time rather than at
        // bind time.
        view.setOnClickListener(new ClickListener(13, notificationAdapter, this));
    }
}
