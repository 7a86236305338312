/*
 * Forwards a click on part of a notification row to the adapter's itemListener, passing d() of the
 * holder, the clicked view and the adapter's item at that index. The holder attaches variant 0 to
 * the read icon, 1 to the action text and 2 to the card. All three branches run the same code, so
 * only the view argument tells them apart.
 */
package app.notifications;

import android.view.View;

import app.adapter2.NotificationAdapter;

import com.google.android.gms.internal.ads.tb1;

import listeners.ItemClickListener;

public final class NotificationItemClickListener implements View.OnClickListener {
    public final int variant;

    public final NotificationViewHolder viewHolder;

    public final NotificationAdapter adapter;

    public NotificationItemClickListener(NotificationViewHolder notificationViewHolder, NotificationAdapter notificationAdapter, int variant) {
        this.variant = variant;
        this.viewHolder = notificationViewHolder;
        this.adapter = notificationAdapter;
    }

    @Override
    public final void onClick(View view) {
        // The three cases are identical; the variant only records which view the listener was
        // attached to.
        switch (this.variant) {
            case 0:
                NotificationViewHolder notificationViewHolder = this.viewHolder;
                NotificationAdapter notificationAdapter = this.adapter;
                tb1.g("this$0", notificationViewHolder);
                tb1.g("this$1", notificationAdapter);
                // A negative d() ends the click with no lookup. For example, d() of -1 returns
                // without touching items or the listener.
                if (notificationViewHolder.d() >= 0) {
                    ItemClickListener itemClickListener = notificationAdapter.itemListener;
                    // A null itemListener also makes the click do nothing.
                    if (itemClickListener != null) {
                        // d() is read here and again at the call, both within the same click.
                        Object obj = notificationAdapter.items.get(notificationViewHolder.d());
                        tb1.d(view);
                        // The argument order is the index from d() first, then the clicked view,
                        // then the item.
                        itemClickListener.onItemClick(notificationViewHolder.d(), view, obj);
                        return;
                    }
                    return;
                }
                return;
            // Variant 1, attached to the action text, repeats variant 0 step for step.
            case 1:
                NotificationViewHolder notificationViewHolder2 = this.viewHolder;
                NotificationAdapter notificationAdapter2 = this.adapter;
                tb1.g("this$0", notificationViewHolder2);
                tb1.g("this$1", notificationAdapter2);
                if (notificationViewHolder2.d() >= 0) {
                    ItemClickListener itemClickListener2 = notificationAdapter2.itemListener;
                    if (itemClickListener2 != null) {
                        Object obj2 = notificationAdapter2.items.get(notificationViewHolder2.d());
                        tb1.d(view);
                        itemClickListener2.onItemClick(notificationViewHolder2.d(), view, obj2);
                        return;
                    }
                    return;
                }
                return;
            // Handles variant 2 from the card, and any other value, in the same way.
            default:
                NotificationViewHolder notificationViewHolder3 = this.viewHolder;
                NotificationAdapter notificationAdapter3 = this.adapter;
                tb1.g("this$0", notificationViewHolder3);
                tb1.g("this$1", notificationAdapter3);
                if (notificationViewHolder3.d() >= 0) {
                    ItemClickListener itemClickListener3 = notificationAdapter3.itemListener;
                    if (itemClickListener3 != null) {
                        Object obj3 = notificationAdapter3.items.get(notificationViewHolder3.d());
                        tb1.d(view);
                        itemClickListener3.onItemClick(notificationViewHolder3.d(), view, obj3);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
