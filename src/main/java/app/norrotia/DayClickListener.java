/*
 * Handles taps on a day row's views, with the branch fixed by the type given at construction. Type
 * 0 asks, in a confirm dialog, whether to be alerted when the day becomes available, and hands the
 * adapter and holder to the dialog's listener. Any other type looks up the day model at the
 * holder's current position and passes it to the adapter's item listener.
 */
package app.norrotia;

import android.content.Context;
import android.view.View;

import app.lanreza.ConfirmDialogListener;
import app.resources2.StringResources;
import listeners.ItemClickListener;
import app.ui.util.ViewUtils;

import au.com.dortelio.domain.model.DayAvailabilityModel;

public final class DayClickListener implements android.view.View.OnClickListener {

    /**
     * 0 selects the availability-alert dialog, and every other value selects the plain item click.
     */
    public final int type;
    public final MultiViewAdapter adapter;
    public final DayViewHolder holder;

    public DayClickListener(MultiViewAdapter multiViewAdapter, DayViewHolder dayViewHolder, int type) {
        this.type = type;
        this.adapter = multiViewAdapter;
        this.holder = dayViewHolder;
    }

    @Override
    public final void onClick(View view) {
        int value = this.type;
        MultiViewAdapter multiViewAdapter = this.adapter;
        DayViewHolder dayViewHolder = this.holder;
        switch (value) {
            case 0:
                int titleId = StringResources.casual_booking_day;
                Context context = multiViewAdapter.context;
                String title = context.getString(titleId);
                String message = context.getString(StringResources.alert_me_when_available);
                String okText = context.getString(StringResources.ok);
                String cancelText = context.getString(StringResources.cancel);
                // The dialog listener is built with type 1 and the same adapter and holder, so its
                // confirm step works on the row that was tapped.
                ViewUtils.showDialog(context, title, message, okText, cancelText, new ConfirmDialogListener(1, multiViewAdapter, dayViewHolder), null, true);
                break;

            default:
                // The item is looked up by the holder's current position at click time, so a
                // rebound or moved holder reports the day it now shows; a holder no longer bound
                // has none, and its tap is dropped.
                if (dayViewHolder.d() < 0) {
                    break;
                }
                Object item = multiViewAdapter.items.get(dayViewHolder.d());
                // The cast needs the adapter item at a day holder's position to be a
                // DayAvailabilityModel; any other item there throws ClassCastException.
                DayAvailabilityModel model = (DayAvailabilityModel) item;
                ItemClickListener itemClickListener = multiViewAdapter.itemListener;
                // With no item listener registered, the lookup still happens but the tap goes
                // nowhere.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(dayViewHolder.d(), dayViewHolder.layout, model);
                }
                break;
        }
    }

}
