/*
 * Holds the spinner row's views as typed fields. ActivityCasualBookingBinding builds it from the
 * row it finds in the screen's tree, and getView returns that row.
 */
package app.norrotia;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;

import au.com.dortelio.R;

import app.ui.ViewProvider;

/**
 * Binding of the casual booking screen's spinner row (layout_spinners): the child and room
 * spinners and the row holding them.
 */
public final class LayoutSpinnersBinding implements ViewProvider {

    @NonNull
    public final LinearLayout root;
    @NonNull
    public final LinearLayout llSpinners;
    @NonNull
    public final Spinner spnChild;
    @NonNull
    public final Spinner spnRoom;

    /**
     * Package-private because only the enclosing screen binding creates it; the ids here come from
     * R.id, not ViewIds.
     */
    LayoutSpinnersBinding(@NonNull LinearLayout root) {
        this.root = root;
        this.llSpinners = root.findViewById(R.id.ll_spinners);
        this.spnChild = root.findViewById(R.id.spn_child);
        this.spnRoom = root.findViewById(R.id.spn_room);
    }

    @Override
    @NonNull
    public View getView() {
        return root;
    }
}
