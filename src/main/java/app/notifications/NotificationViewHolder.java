/*
 * Row holder for a notification item. It keeps the name, time and message text views, a container
 * view and the read icon from an IncidentItemBinding, and wires three click targets to the
 * adapter. The read icon, the action text and the card each get a NotificationItemClickListener,
 * with variants 0, 1 and 2 in that order.
 */
package app.notifications;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.o_2;

import app.adapter2.NotificationAdapter;

import au.com.dortelio.ui.view.CustomClickTextView;

import app.ui.binding.IncidentItemBinding;

import com.google.android.gms.internal.ads.tb1;

public final class NotificationViewHolder extends o_2 {
    public final CustomClickTextView messageView;
    public final CustomClickTextView nameView;
    public final ImageView readIndicator;
    public final View rootView;
    public final CustomClickTextView timeView;

    public NotificationViewHolder(NotificationAdapter notificationAdapter, IncidentItemBinding incidentItemBinding) {
        super(incidentItemBinding.getRoot());
        // Each binding field is cast to its widget type and passed with its binding name to tb1.f
        // before it is stored. A field of another widget type would throw ClassCastException here.
        CustomClickTextView customClickTextView = (CustomClickTextView) incidentItemBinding.itemNotificationTvName;
        tb1.f("itemNotificationTvName", customClickTextView);
        this.nameView = customClickTextView;
        CustomClickTextView customClickTextView2 = (CustomClickTextView) incidentItemBinding.itemNotificationTvTime;
        tb1.f("itemNotificationTvTime", customClickTextView2);
        this.timeView = customClickTextView2;
        CustomClickTextView customClickTextView3 = (CustomClickTextView) incidentItemBinding.itemNotificationTvMsg;
        tb1.f("itemNotificationTvMsg", customClickTextView3);
        this.messageView = customClickTextView3;
        // rootView holds itemNotificationView, not the binding root passed to super.
        View view = incidentItemBinding.itemNotificationView;
        tb1.f("itemNotificationView", view);
        this.rootView = view;
        ImageView imageView = (ImageView) incidentItemBinding.itemNotificationImvRead;
        tb1.f("itemNotificationImvRead", imageView);
        this.readIndicator = imageView;
        // Each listener holds this holder and the adapter, and reads d() and the adapter's items
        // only when a click happens, not while the holder is built.
        imageView.setOnClickListener(new NotificationItemClickListener(this, notificationAdapter, 0));
        ((CustomClickTextView) incidentItemBinding.itemNotificationTvAction).setOnClickListener(new NotificationItemClickListener(this, notificationAdapter, 1));
        ((CardView) incidentItemBinding.itemNotificationCard).setOnClickListener(new NotificationItemClickListener(this, notificationAdapter, 2));
    }
}
