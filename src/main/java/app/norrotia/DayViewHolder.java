/*
 * Holds the views of one day row by casting the generic slots of a shared binding, and wires the
 * row's two click listeners. The binding's root must be a LinearLayout, and each slot must hold
 * the type it is cast to, or construction throws ClassCastException. The notification icon gets a
 * type-0 DayClickListener for the alert dialog. The row layout gets a type-1 listener for the item
 * click. Both share this holder and the adapter.
 */
package app.norrotia;

import android.widget.ImageView;
import android.widget.LinearLayout;

import app.ui.binding.MultiViewBinding2;

import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;

public final class DayViewHolder extends androidx.recyclerview.widget.o_2 {

    public static final int DEFAULT_TYPE = 0;
    public final CustomClickTextView tvExcursion;
    public final CustomTextView tvBooked;
    public final LinearLayout layout;
    public final CustomClickTextView tvDayOfWeek;
    public final CustomClickTextView tvDayOfMonth;
    public final ImageView imvNotification;
    public final CustomClickTextView tvStatus;
    public final CustomTextView tvFee;

    public DayViewHolder(MultiViewAdapter multiViewAdapter, MultiViewBinding2 multiViewBinding2) {
        // The binding's root becomes the item view that the superclass keeps.
        super((LinearLayout) multiViewBinding2.rootGroup);
        LinearLayout dayLayout = (LinearLayout) multiViewBinding2.actionView;
        this.layout = dayLayout;
        CustomClickTextView dayOfWeek = (CustomClickTextView) multiViewBinding2.extraView;
        this.tvDayOfWeek = dayOfWeek;
        CustomClickTextView dayOfMonth = (CustomClickTextView) multiViewBinding2.labelView;
        this.tvDayOfMonth = dayOfMonth;
        CustomClickTextView status = (CustomClickTextView) multiViewBinding2.footerView;
        this.tvStatus = status;
        CustomClickTextView excursion = (CustomClickTextView) multiViewBinding2.startView;
        this.tvExcursion = excursion;
        CustomTextView fee = (CustomTextView) multiViewBinding2.endView;
        this.tvFee = fee;
        ImageView notification = (ImageView) multiViewBinding2.iconView;
        this.imvNotification = notification;
        CustomTextView booked = (CustomTextView) multiViewBinding2.detailView;
        this.tvBooked = booked;
        // Both listeners keep this holder and read its position and layout only when clicked, so
        // registering them from the constructor works.
        this.imvNotification.setOnClickListener(new DayClickListener(multiViewAdapter, this, 0));
        this.layout.setOnClickListener(new DayClickListener(multiViewAdapter, this, 1));
    }
}
