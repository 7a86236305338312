/*
 * Runs the sunscreen detail screen's reaction to data that arrives through the error-state
 * observer's unknown-error hook, first doing the base handling and then acting on the activity it
 * was built with, according to kind.
 */
package sunscreen;

import android.widget.Spinner;

import app.ui.base.ErrorStateObserver;
import app.ui.binding.RecyclerToolbarBinding;
import app.ui.util.ViewUtils;
import au.com.dortelio.ui.sunscreendetail.SunscreenDetailActivity;
import u8.SpinnerSelectionListener;

import java.util.List;

/**
 * Observer of the sunscreen details screen, with three roles chosen by kind: 0 fills the room
 * spinner, 1 stores and shows the children's records, 2 (a delete's outcome) only the base
 * handling of loading and errors.
 */
public final class SunscreenObserver extends ErrorStateObserver {
    public final int kind;
    public final SunscreenDetailActivity activity;

    public SunscreenObserver(SunscreenDetailActivity activity, int kind) {
        super(activity);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onUnknownError(Object data) {
        // The base handling runs first every time, even when the data is null or the kind is
        // unknown.
        super.onUnknownError(data);
        // Null data stops here, so neither the spinner nor the stored records change.
        if (data == null) {
            return;
        }
        switch (kind) {
            case 0:
                // Kind 0 expects a List of rooms, and the spinner sits in the toolbar's fourth
                // view slot; other types throw ClassCastException.
                List rooms = (List) data;
                Spinner roomSpinner = (Spinner) ((RecyclerToolbarBinding) activity.getBinding()).toolbar.fourthView;
                // The spinner's listener filters the stored records by the picked room's name.
                ViewUtils.setupRoomSpinner(activity, roomSpinner, rooms, -1, new SpinnerSelectionListener(activity, rooms, 5));
                return;
            case 1:
                // Stored before binding, so the room filter reads the same list the adapter shows.
                activity.items = (List) data;
                activity.setupAdapter((List) data);
                return;
            // Any kind other than 0 or 1, 2 included, gets nothing beyond the base handling.
            default:
                return;
        }
    }
}
