/*
 * Inflates the change-room dialog layout, finds its room list and update button once in the
 * private constructor, and exposes the root through getView.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import app.ui.ViewProvider;

import au.com.dortelio.ui.view.CustomClickTextView;

/**
 * Binding of the change-room dialog (dialog_change_child_room): the rooms to pick from and the
 * update button.
 */
public final class DialogChangeChildRoomBinding implements ViewProvider {

    @NonNull
    public final LinearLayout root;
    @NonNull
    public final RecyclerView dialogChangeRoomRecyclerView;
    @NonNull
    public final CustomClickTextView dialogChangeRoomBtnUpdate;

    private DialogChangeChildRoomBinding(@NonNull LinearLayout root) {
        this.root = root;
        this.dialogChangeRoomRecyclerView = root.findViewById(ViewIds.dialog_change_room_recycler_view);
        this.dialogChangeRoomBtnUpdate = root.findViewById(ViewIds.dialog_change_room_btn_update);
    }

    @NonNull
    public static DialogChangeChildRoomBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attachToRoot false, so the returned view is the layout's own root,
        // which the cast below needs; a non-null parent is still used to build the root's layout
        // params.
        View root = inflater.inflate(LayoutIds.dialog_change_child_room, parent, false);
        // Attaching by hand afterwards gives the same tree as inflating attached while keeping the
        // returned root; when attachToParent is true, parent must be non-null or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return new DialogChangeChildRoomBinding((LinearLayout) root);
    }

    @Override
    @NonNull
    public View getView() {
        return root;
    }
}
