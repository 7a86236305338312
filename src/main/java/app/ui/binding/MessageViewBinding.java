/*
 * Binds an already inflated message card to final fields. There is no inflate method, so the
 * caller supplies a root whose tree holds all nineteen ids. bind looks each one up in a fixed
 * order and throws at the first absent id, giving its resource name. Only after all lookups
 * succeed does it wrap the root, which must be a LinearLayout. The private constructor leaves bind
 * as the only entry point, and getView returns that root for ViewProvider users.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.ui.ViewProvider;

import au.com.dortelio.R;
import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomImageButton;
import au.com.dortelio.ui.view.CustomTextView;

/**
 * Holds the views of a message card: author, text, media, comments, the action row and the comment input.
 */
public final class MessageViewBinding implements ViewProvider {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CircularImageView viewMessageImvAvatar;

    @NonNull
    public final CustomTextView viewMessageTxtUsername;

    @NonNull
    public final CustomTextView viewMessageTxtTime;

    /**
     * viewMessageImvNew, viewMessageImvPinned and viewMessageImvOptions share a type and sit side
     * by side in the constructor, so their order there must match the order in bind's final call.
     */
    @NonNull
    public final CustomImageButton viewMessageImvNew;

    @NonNull
    public final CustomImageButton viewMessageImvPinned;

    @NonNull
    public final CustomImageButton viewMessageImvOptions;

    @NonNull
    public final LinearLayout viewMessageLlMsg;

    @NonNull
    public final LinearLayout viewMessageLlMedia;

    @NonNull
    public final CustomClickTextView viewMessageTvTag;

    /**
     * Typed as plain View, so bind accepts any view class under view_message_v_empty and checks
     * only its presence; the same holds for viewMessageVEmpty1 and viewMessageVTablet.
     */
    @NonNull
    public final View viewMessageVEmpty;

    @NonNull
    public final CustomClickTextView viewMessageTvLikes;

    @NonNull
    public final View viewMessageVEmpty1;

    @NonNull
    public final CustomImageButton viewMessageBtnInfo;

    @NonNull
    public final CustomClickTextView viewMessageTvComment;

    @NonNull
    public final CustomClickTextView viewMessageTvRead;

    /**
     * viewMessageLlComments is a separate LinearLayout from viewMessageLlMsg and
     * viewMessageLlMedia, and bind requires all three.
     */
    @NonNull
    public final LinearLayout viewMessageLlComments;

    @NonNull
    public final View viewMessageVTablet;

    /**
     * LibraryDetailsBinding reads the same add_comment_edt_message id, but each binding searches
     * the root it is given, so the match depends on which tree is passed in.
     */
    @NonNull
    public final CustomEditText addCommentEdtMessage;

    @NonNull
    public final CustomImageButton addCommentBtnSend;

    /**
     * Twenty positional parameters, several of one type: CustomImageButton five times,
     * CustomClickTextView four times and plain View three times. A swapped pair compiles silently,
     * so this order must stay in step with bind's final call.
     */
    private MessageViewBinding(@NonNull LinearLayout rootView,
            @NonNull CircularImageView viewMessageImvAvatar,
            @NonNull CustomTextView viewMessageTxtUsername,
            @NonNull CustomTextView viewMessageTxtTime,
            @NonNull CustomImageButton viewMessageImvNew,
            @NonNull CustomImageButton viewMessageImvPinned,
            @NonNull CustomImageButton viewMessageImvOptions,
            @NonNull LinearLayout viewMessageLlMsg,
            @NonNull LinearLayout viewMessageLlMedia,
            @NonNull CustomClickTextView viewMessageTvTag,
            @NonNull View viewMessageVEmpty,
            @NonNull CustomClickTextView viewMessageTvLikes,
            @NonNull View viewMessageVEmpty1,
            @NonNull CustomImageButton viewMessageBtnInfo,
            @NonNull CustomClickTextView viewMessageTvComment,
            @NonNull CustomClickTextView viewMessageTvRead,
            @NonNull LinearLayout viewMessageLlComments,
            @NonNull View viewMessageVTablet,
            @NonNull CustomEditText addCommentEdtMessage,
            @NonNull CustomImageButton addCommentBtnSend) {
        this.rootView = rootView;
        this.viewMessageImvAvatar = viewMessageImvAvatar;
        this.viewMessageTxtUsername = viewMessageTxtUsername;
        this.viewMessageTxtTime = viewMessageTxtTime;
        this.viewMessageImvNew = viewMessageImvNew;
        this.viewMessageImvPinned = viewMessageImvPinned;
        this.viewMessageImvOptions = viewMessageImvOptions;
        this.viewMessageLlMsg = viewMessageLlMsg;
        this.viewMessageLlMedia = viewMessageLlMedia;
        this.viewMessageTvTag = viewMessageTvTag;
        this.viewMessageVEmpty = viewMessageVEmpty;
        this.viewMessageTvLikes = viewMessageTvLikes;
        this.viewMessageVEmpty1 = viewMessageVEmpty1;
        this.viewMessageBtnInfo = viewMessageBtnInfo;
        this.viewMessageTvComment = viewMessageTvComment;
        this.viewMessageTvRead = viewMessageTvRead;
        this.viewMessageLlComments = viewMessageLlComments;
        this.viewMessageVTablet = viewMessageVTablet;
        this.addCommentEdtMessage = addCommentEdtMessage;
        this.addCommentBtnSend = addCommentBtnSend;
    }

    /**
     * Returns the very root that bind received.
     */
    @Override
    @NonNull
    public View getView() {
        return rootView;
    }

    /**
     * Looks up every view by its id; a missing one fails with the name of its id.
     */
    @NonNull
    public static MessageViewBinding bind(@NonNull View rootView) {
        // Lookups run in field order. If both view_message_imv_avatar and add_comment_btn_send are
        // absent, the exception names only the avatar, since it is the first of nineteen lookups.
        int id = R.id.view_message_imv_avatar;
        CircularImageView viewMessageImvAvatar = rootView.findViewById(id);
        if (viewMessageImvAvatar == null) {
            throw missing(rootView, id);
        }
        id = R.id.view_message_txt_username;
        CustomTextView viewMessageTxtUsername = rootView.findViewById(id);
        if (viewMessageTxtUsername == null) {
            throw missing(rootView, id);
        }
        id = R.id.view_message_txt_time;
        CustomTextView viewMessageTxtTime = rootView.findViewById(id);
        if (viewMessageTxtTime == null) {
            throw missing(rootView, id);
        }
        id = R.id.view_message_imv_new;
        CustomImageButton viewMessageImvNew = rootView.findViewById(id);
        if (viewMessageImvNew == null) {
            throw missing(rootView, id);
        }
        id = R.id.view_message_imv_pinned;
        CustomImageButton viewMessageImvPinned = rootView.findViewById(id);
        if (viewMessageImvPinned == null) {
            throw missing(rootView, id);
        }
        id = R.id.view_message_imv_options;
        CustomImageButton viewMessageImvOptions = rootView.findViewById(id);
        if (viewMessageImvOptions == null) {
            throw missing(rootView, id);
        }
        id = R.id.view_message_ll_msg;
        LinearLayout viewMessageLlMsg = rootView.findViewById(id);
        if (viewMessageLlMsg == null) {
            throw missing(rootView, id);
        }
        id = R.id.view_message_ll_media;
        LinearLayout viewMessageLlMedia = rootView.findViewById(id);
        if (viewMessageLlMedia == null) {
            throw missing(rootView, id);
        }
        id = R.id.view_message_tv_tag;
        CustomClickTextView viewMessageTvTag = rootView.findViewById(id);
        if (viewMessageTvTag == null) {
            throw missing(rootView, id);
        }
        // findViewById searches the whole tree under rootView, rootView included, and returns the
        // first match, so a duplicated id in the card would bind whichever copy is found first.
        id = R.id.view_message_v_empty;
        View viewMessageVEmpty = rootView.findViewById(id);
        if (viewMessageVEmpty == null) {
            throw missing(rootView, id);
        }
        id = R.id.view_message_tv_likes;
        CustomClickTextView viewMessageTvLikes = rootView.findViewById(id);
        if (viewMessageTvLikes == null) {
            throw missing(rootView, id);
        }
        id = R.id.view_message_v_empty1;
        View viewMessageVEmpty1 = rootView.findViewById(id);
        if (viewMessageVEmpty1 == null) {
            throw missing(rootView, id);
        }
        id = R.id.view_message_btn_info;
        CustomImageButton viewMessageBtnInfo = rootView.findViewById(id);
        if (viewMessageBtnInfo == null) {
            throw missing(rootView, id);
        }
        id = R.id.view_message_tv_comment;
        CustomClickTextView viewMessageTvComment = rootView.findViewById(id);
        if (viewMessageTvComment == null) {
            throw missing(rootView, id);
        }
        id = R.id.view_message_tv_read;
        CustomClickTextView viewMessageTvRead = rootView.findViewById(id);
        if (viewMessageTvRead == null) {
            throw missing(rootView, id);
        }
        id = R.id.view_message_ll_comments;
        LinearLayout viewMessageLlComments = rootView.findViewById(id);
        if (viewMessageLlComments == null) {
            throw missing(rootView, id);
        }
        id = R.id.view_message_v_tablet;
        View viewMessageVTablet = rootView.findViewById(id);
        if (viewMessageVTablet == null) {
            throw missing(rootView, id);
        }
        // The two add_comment lookups are required like the rest, so a card layout without the
        // comment row fails here rather than leaving these fields null.
        id = R.id.add_comment_edt_message;
        CustomEditText addCommentEdtMessage = rootView.findViewById(id);
        if (addCommentEdtMessage == null) {
            throw missing(rootView, id);
        }
        id = R.id.add_comment_btn_send;
        CustomImageButton addCommentBtnSend = rootView.findViewById(id);
        if (addCommentBtnSend == null) {
            throw missing(rootView, id);
        }
        // The root is cast only after all nineteen lookups succeed. A layout whose top element is
        // not a LinearLayout throws ClassCastException here, not a missing-view error.
        return new MessageViewBinding((LinearLayout) rootView, viewMessageImvAvatar, viewMessageTxtUsername, viewMessageTxtTime, viewMessageImvNew, viewMessageImvPinned, viewMessageImvOptions, viewMessageLlMsg, viewMessageLlMedia, viewMessageTvTag, viewMessageVEmpty, viewMessageTvLikes, viewMessageVEmpty1, viewMessageBtnInfo, viewMessageTvComment, viewMessageTvRead, viewMessageLlComments, viewMessageVTablet, addCommentEdtMessage, addCommentBtnSend);
    }

    /**
     * Returns the exception rather than throwing it, so each call site reads throw missing(...)
     * and the compiler treats the branch as ended. The message ends with the id's resource name,
     * for instance id/view_message_tv_read.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
