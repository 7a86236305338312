/*
 * Holds the four views of a post-feedback list row, taken from a MultiViewBinding whose root
 * layout becomes the row's item view. The constructor maps the binding's generic slots: tertiary
 * to the user name, quaternary to the date, secondary to the feedback text and primary to the
 * avatar. Each view is passed to tb1.f together with a name before it is kept in a final field.
 */
package app.intent;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomTextView;

import com.google.android.gms.internal.ads.tb1;

import app.ui.binding.MultiViewBinding;

public final class PostFeedbackViewHolder extends RecyclerView.ViewHolder {

    public final CircularImageView  avatarImage;
    public final CustomTextView dateText;
    public final CustomTextView feedbackText;
    public final CustomTextView userNameText;

    public PostFeedbackViewHolder(MultiViewBinding binding) {
        super(binding.getConstraintLayout());
        CustomTextView userName = (CustomTextView) binding.tertiaryView;
        tb1.f("itemPostFeedbackTxtUserName", userName);
        this.userNameText = userName;
        CustomTextView date = (CustomTextView) binding.quaternaryView;
        tb1.f("itemPostFeedbackTxtDate", date);
        this.dateText = date;
        CustomTextView feedback = (CustomTextView) binding.secondaryView;
        tb1.f("itemPostFeedbackTxtFeedback", feedback);
        this.feedbackText = feedback;
        CircularImageView avatarImage = (CircularImageView) binding.primaryView;
        tb1.f("itemPostFeedbackImvUserAvatar", avatarImage);
        this.avatarImage = avatarImage;
    }
}
