/*
 * Holds the two text views of a form row from a MultiLayoutBinding2 and makes the whole row
 * clickable through a ClickListener that keeps the notification adapter and this holder.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.NotificationAdapter;

import au.com.dortelio.ui.view.CustomClickTextView;

import app.ui.binding.MultiLayoutBinding2;

import app.boarddetails.ClickListener;

import com.google.android.gms.internal.ads.tb1;

public final class FormItemViewHolder extends RecyclerView.ViewHolder {

    public final CustomClickTextView tvName;
    public final CustomClickTextView tvDescription;

    public FormItemViewHolder(
            NotificationAdapter adapter,
            MultiLayoutBinding2 binding) {
        super(binding.getRoot());
        // The binding's extra view becomes tvName and its content view becomes tvDescription; each
        // is passed to tb1.f with a label first.
        CustomClickTextView warningsSurveillance = (CustomClickTextView) binding.extra;
        tb1.f("itemFormTvName", warningsSurveillance);
        this.tvName = warningsSurveillance;
        CustomClickTextView doctor = (CustomClickTextView) binding.content;
        tb1.f("itemFormTvDescription", doctor);
        this.tvDescription = doctor;
        itemView.setOnClickListener(new ClickListener(19, adapter, this));
    }

    public static final int VIEW_TYPE_FORM = 0;

}
