/*
 * Binds one comment row from a DailyInfoBinding2, whose field names do not describe what they
 * hold. The root is handoverText as a FrameLayout, and the avatar, username, time, post text,
 * front layout, media, like button and like text come from other fields. Three
 * CommentClickListeners are attached, each sharing this holder and the adapter.
 */
package app.postdetail;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.o_2;

import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomImageButton;
import au.com.dortelio.ui.view.MediaView;

import app.adapter.BoardAdapter;

import app.ui.binding.DailyInfoBinding2;

public final class CommentViewHolder extends o_2 {
    public final CircularImageView avatarView;
    public final ConstraintLayout frontLayout;
    public final CustomImageButton likeButton;
    public final CustomClickTextView likeTextView;
    public final MediaView mediaView;
    public final CustomClickTextView postTextView;
    public final CustomClickTextView timeView;
    public final CustomClickTextView usernameView;

    public CommentViewHolder(BoardAdapter boardAdapter, DailyInfoBinding2 dailyInfoBinding2) {
        // The row's root view comes from handoverText.
        super((FrameLayout) dailyInfoBinding2.handoverText);
        this.avatarView = (CircularImageView) dailyInfoBinding2.signInValueText;
        this.usernameView = (CustomClickTextView) dailyInfoBinding2.signOutLayout;
        this.timeView = (CustomClickTextView) dailyInfoBinding2.signInLayout;
        this.postTextView = (CustomClickTextView) dailyInfoBinding2.notAttendLayout;
        // Type-0 clicks read this layout's selected state to tell a swiped-open row from a closed
        // one.
        this.frontLayout = (ConstraintLayout) dailyInfoBinding2.notAttendText;
        this.mediaView = (MediaView) dailyInfoBinding2.signOutValueText;
        this.likeButton = (CustomImageButton) dailyInfoBinding2.breakLine;
        this.likeTextView = (CustomClickTextView) dailyInfoBinding2.handoverLayout;
        ((CustomClickTextView) dailyInfoBinding2.notAttendIcon).setOnClickListener(new CommentClickListener(this, boardAdapter));
        // The notAttendIcon above gets type 0 and is ignored while frontLayout is selected. The
        // like button here gets type 1 and always reaches the adapter's listener.
        this.likeButton.setOnClickListener(new CommentClickListener(boardAdapter, this, 1));
        // Type 2 on the like text forwards the same way as type 1.
        this.likeTextView.setOnClickListener(new CommentClickListener(boardAdapter, this, 2));
    }
}
