/*
 * Keeps the staff diary views in final fields and returns the root ConstraintLayout as its
 * ViewProvider view; the constructor only stores the four references it is given.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.ViewProvider;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Holds the staff diary list: the add-event button and the refreshable diary list.
 */
public final class StaffDiaryBinding implements ViewProvider {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final FloatingActionButton staffDiaryBtnEvent;

    /**
     * A SwipeRefreshLayout distinct from staffDiaryRv, so refresh state and list content are
     * handled through separate fields.
     */
    @NonNull
    public final SwipeRefreshLayout staffDiaryRl;

    @NonNull
    public final RecyclerView staffDiaryRv;

    public StaffDiaryBinding(@NonNull ConstraintLayout root,
            @NonNull FloatingActionButton staffDiaryBtnEvent,
            @NonNull SwipeRefreshLayout staffDiaryRl,
            @NonNull RecyclerView staffDiaryRv) {
        this.root = root;
        this.staffDiaryBtnEvent = staffDiaryBtnEvent;
        this.staffDiaryRl = staffDiaryRl;
        this.staffDiaryRv = staffDiaryRv;
    }

    @Override
    @NonNull
    public View getView() {
        return root;
    }
}
