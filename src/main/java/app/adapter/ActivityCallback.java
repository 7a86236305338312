/*
 * One object that serves either as a refresh listener or as a result callback, depending on where
 * the screen registers it; host is that screen and is cast again on each call.
 */
package app.adapter;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.binding.BelviRenBinding;

import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.belviren.BelviRenActivity;
import au.com.dortelio.ui.board.listboard.ListBoardActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The board list's pull-to-refresh (kind 0) and its add-board result (kind 1), and the bottle
 * receipt's child picker result (kind 2). Results other than RESULT_OK (-1) change nothing.
 */
public final class ActivityCallback implements ActivityResultCallback<ActivityResult>, SwipeRefreshLayout.OnRefreshListener {

    public final int kind;
    public final Object host;

    public ActivityCallback(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    /**
     * Kind is not read here, so any instance registered as a refresh listener reloads the board
     * list.
     */
    @Override
    public final void onRefresh() {
        ((ListBoardActivity) host).loadBoards();
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        if (result.getResultCode() != -1) {
            return;
        }
        // Every kind other than 1 is taken to be the child picker.
        if (kind == 1) {
            ((ListBoardActivity) host).loadBoards();
            return;
        }
        // The picker hands back the tagged children; the first one is the receipt's child.
        Intent data = result.getData();
        // A missing intent or extra gives null, which the instanceof check below turns away.
        Object picked = data != null ? data.getSerializableExtra("intent_tag_people") : null;
        // An empty pick leaves both the stored children and the name field as they were.
        if (picked instanceof ArrayList && !((List) picked).isEmpty()) {
            BelviRenActivity activity = (BelviRenActivity) host;
            ArrayList<UserModel> children = (ArrayList<UserModel>) picked;
            // The whole list is kept, but only the first child's name goes into the field.
            activity.setSelectedChildren(children);
            ((BelviRenBinding) activity.getBinding()).belviRenEdtChildName.setText(children.get(0).name);
        }
    }
}
