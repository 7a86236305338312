/*
 * Holds the three text views of one comment row, taken from a MultiLayoutBinding whose constraint
 * root becomes the item view. The constructor casts the binding's generic fifthObject, fourthView
 * and thirdView slots to CustomClickTextView for the username, time and comment text. A layout
 * that puts another view type in those slots fails with a ClassCastException when the holder is
 * built.
 */
package app.adapter2;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.MultiLayoutBinding;

import au.com.dortelio.ui.view.CustomClickTextView;

import com.google.android.gms.internal.ads.tb1;

public final class CommentViewHolder extends RecyclerView.ViewHolder {
    public final CustomClickTextView commentView;
    public final CustomClickTextView timeView;
    public final CustomClickTextView usernameView;

    public CommentViewHolder(MultiLayoutBinding comment) {
        super(comment.getConstraintRoot());

        CustomClickTextView marketCommentTvUsername = (CustomClickTextView) comment.fifthObject;
        tb1.f("marketCommentTvUsername", marketCommentTvUsername);
        this.usernameView = marketCommentTvUsername;

        CustomClickTextView marketCommentTvTime = (CustomClickTextView) comment.fourthView;
        tb1.f("marketCommentTvTime", marketCommentTvTime);
        this.timeView = marketCommentTvTime;

        CustomClickTextView marketCommentTvCmt = (CustomClickTextView) comment.thirdView;
        tb1.f("marketCommentTvCmt", marketCommentTvCmt);
        this.commentView = marketCommentTvCmt;
    }

}
