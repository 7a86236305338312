/*
 * Groups the feedback screen's root, message field and send button so that callers reach them
 * through fields instead of looking each one up. The caller supplies views it has already found,
 * and getView hands the root to whatever consumes a ViewProvider.
 */
package databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import app.ui.ViewProvider;

import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomEditText;

/**
 * Holds the feedback screen: the message and its send button.
 */
public final class FeedbackBinding implements ViewProvider {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final CustomClickTextView feedbackBtnSend;

    @NonNull
    public final CustomEditText feedbackEdtMsg;

    /**
     * The constructor only assigns the views. The NonNull marks are hints, so nothing here stops a
     * null from being stored.
     */
    public FeedbackBinding(@NonNull RelativeLayout rootView,
            @NonNull CustomClickTextView feedbackBtnSend,
            @NonNull CustomEditText feedbackEdtMsg) {
        this.rootView = rootView;
        this.feedbackBtnSend = feedbackBtnSend;
        this.feedbackEdtMsg = feedbackEdtMsg;
    }

    @Override
    @NonNull
    public View getView() {
        return rootView;
    }
}
