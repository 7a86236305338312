/*
 * Turns the comment row layout into typed fields. inflate builds the view tree and may add it to a
 * parent, then bind looks up each required child by id. Only when all are found does bind call the
 * private constructor. Because the constructor is private, every instance comes through bind, so
 * all six children are known to be present. root and swipeLayout are the same SwipeRevealLayout,
 * which must be the layout's top view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.ViewProvider;

import au.com.dortelio.R;
import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;

import com.chauthai.swipereveallayout.SwipeRevealLayout;

/**
 * The views of one comment row under a message: the swipe layout with its delete button, and the
 * writer's avatar, name, comment and time.
 */
public final class ItemMessageCommentBinding implements ViewProvider {

    @NonNull
    public final SwipeRevealLayout root;

    /**
     * Assigned from root in the constructor, so this is another name for the same object, not a
     * separate child.
     */
    @NonNull
    public final SwipeRevealLayout swipeLayout;

    @NonNull
    public final CustomClickTextView itemMessageCommentBtnDelete;

    @NonNull
    public final LinearLayout itemMessageCommentLeftView;

    @NonNull
    public final CircularImageView itemMessageCommentImvAvatar;

    @NonNull
    public final CustomTextView itemMessageCommentTxtUsername;

    @NonNull
    public final CustomTextView itemMessageCommentTxtMsg;

    @NonNull
    public final CustomTextView itemMessageCommentTxtTime;

    private ItemMessageCommentBinding(@NonNull SwipeRevealLayout root,
            @NonNull CustomClickTextView itemMessageCommentBtnDelete,
            @NonNull LinearLayout itemMessageCommentLeftView,
            @NonNull CircularImageView itemMessageCommentImvAvatar,
            @NonNull CustomTextView itemMessageCommentTxtUsername,
            @NonNull CustomTextView itemMessageCommentTxtMsg,
            @NonNull CustomTextView itemMessageCommentTxtTime) {
        this.root = root;
        this.swipeLayout = root;
        this.itemMessageCommentBtnDelete = itemMessageCommentBtnDelete;
        this.itemMessageCommentLeftView = itemMessageCommentLeftView;
        this.itemMessageCommentImvAvatar = itemMessageCommentImvAvatar;
        this.itemMessageCommentTxtUsername = itemMessageCommentTxtUsername;
        this.itemMessageCommentTxtMsg = itemMessageCommentTxtMsg;
        this.itemMessageCommentTxtTime = itemMessageCommentTxtTime;
    }

    @Override
    @NonNull
    public View getView() {
        return root;
    }

    @NonNull
    public static ItemMessageCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false makes the inflater return the row itself rather than
        // the parent. Passing parent still lets the row's layout_ attributes resolve against it.
        // The row is then added by hand only when asked.
        View root = inflater.inflate(R.layout.item_message_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any addView, so a missing child throws only after the row is already
        // in the parent.
        return bind(root);
    }

    /**
     * Looks up every view by its id; a missing one fails with the name of its id.
     */
    @NonNull
    public static ItemMessageCommentBinding bind(@NonNull View rootView) {
        // Checks run in field order and stop at the first absent id. If several are missing, only
        // the first one, such as the delete button, is reported.
        int id = R.id.item_message_comment_btn_delete;
        CustomClickTextView btnDelete = rootView.findViewById(id);
        if (btnDelete == null) {
            throw missing(rootView, id);
        }
        id = R.id.item_message_comment_left_view;
        LinearLayout leftView = rootView.findViewById(id);
        if (leftView == null) {
            throw missing(rootView, id);
        }
        id = R.id.item_message_comment_imv_avatar;
        CircularImageView imvAvatar = rootView.findViewById(id);
        if (imvAvatar == null) {
            throw missing(rootView, id);
        }
        id = R.id.item_message_comment_txt_username;
        CustomTextView txtUsername = rootView.findViewById(id);
        if (txtUsername == null) {
            throw missing(rootView, id);
        }
        id = R.id.item_message_comment_txt_msg;
        CustomTextView txtMsg = rootView.findViewById(id);
        if (txtMsg == null) {
            throw missing(rootView, id);
        }
        id = R.id.item_message_comment_txt_time;
        CustomTextView txtTime = rootView.findViewById(id);
        if (txtTime == null) {
            throw missing(rootView, id);
        }
        // The cast needs the inflated top view to be a SwipeRevealLayout. Any other type fails
        // here with a ClassCastException, after all the child checks have passed.
        return new ItemMessageCommentBinding((SwipeRevealLayout) rootView, btnDelete, leftView, imvAvatar, txtUsername, txtMsg, txtTime);
    }

    private static NullPointerException missing(View rootView, int id) {
        // getResourceName gives the full name, in the form
        // package:id/item_message_comment_txt_time, so the message names the missing id rather
        // than its number.
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
