/*
 * Inflates or binds the push notification layout and exposes its views. inflate creates the layout
 * unattached and hands it to bind. bind checks six ids in order and throws a NullPointerException
 * naming the first one missing. The constructor is private, so every field of an instance is
 * non-null. badgeText is not looked up on its own but copied from pushTvFor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import app.ui.ViewProvider;

import au.com.dortelio.R;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomTextView;

/**
 * Holds the push notification screen: who it is for, the message and its character count.
 */
public final class PushNotificationBinding implements ViewProvider {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RelativeLayout pushRlFor;

    @NonNull
    public final CustomTextView pushTvFor;

    /** The audience label again, under the name the audience menu's handler sets it by. */
    @NonNull
    public final CustomTextView badgeText;

    @NonNull
    public final ImageView pushImvFor;

    @NonNull
    public final CustomEditText pushEdtMsg;

    @NonNull
    public final LinearLayout pushLlBottom;

    @NonNull
    public final CustomTextView pushTvMsgCount;

    private PushNotificationBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout pushRlFor,
            @NonNull CustomTextView pushTvFor,
            @NonNull ImageView pushImvFor,
            @NonNull CustomEditText pushEdtMsg,
            @NonNull LinearLayout pushLlBottom,
            @NonNull CustomTextView pushTvMsgCount) {
        this.rootView = rootView;
        this.pushRlFor = pushRlFor;
        this.pushTvFor = pushTvFor;
        // Assigned from the pushTvFor parameter, so text set through badgeText and through
        // pushTvFor lands on one view, and the last write wins.
        this.badgeText = pushTvFor;
        this.pushImvFor = pushImvFor;
        this.pushEdtMsg = pushEdtMsg;
        this.pushLlBottom = pushLlBottom;
        this.pushTvMsgCount = pushTvMsgCount;
    }

    @Override
    @NonNull
    public View getView() {
        return rootView;
    }

    @NonNull
    public static PushNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout params are not applied and the caller must
        // attach the returned view itself.
        return bind(inflater.inflate(R.layout.activity_push_notification, null, false));
    }

    /**
     * Looks up every view by its id; a missing one fails with the name of its id.
     */
    @NonNull
    public static PushNotificationBinding bind(@NonNull View rootView) {
        // Reusing one id variable keeps the failure message tied to the lookup that just failed.
        int id = R.id.push_rl_for;
        RelativeLayout pushRlFor = rootView.findViewById(id);
        if (pushRlFor == null) {
            throw missing(rootView, id);
        }
        id = R.id.push_tv_for;
        CustomTextView pushTvFor = rootView.findViewById(id);
        if (pushTvFor == null) {
            throw missing(rootView, id);
        }
        id = R.id.push_imv_for;
        ImageView pushImvFor = rootView.findViewById(id);
        if (pushImvFor == null) {
            throw missing(rootView, id);
        }
        id = R.id.push_edt_msg;
        CustomEditText pushEdtMsg = rootView.findViewById(id);
        if (pushEdtMsg == null) {
            throw missing(rootView, id);
        }
        id = R.id.push_ll_bottom;
        LinearLayout pushLlBottom = rootView.findViewById(id);
        if (pushLlBottom == null) {
            throw missing(rootView, id);
        }
        id = R.id.push_tv_msg_count;
        CustomTextView pushTvMsgCount = rootView.findViewById(id);
        if (pushTvMsgCount == null) {
            throw missing(rootView, id);
        }
        // The root is cast to LinearLayout only after all six lookups succeed. A wrong root type
        // therefore surfaces as ClassCastException, not as a missing-view error.
        return new PushNotificationBinding((LinearLayout) rootView, pushRlFor, pushTvFor, pushImvFor, pushEdtMsg, pushLlBottom, pushTvMsgCount);
    }

    /**
     * getResourceName turns the id into its full resource name. It throws instead if the id is
     * unknown to the resources, and that exception then replaces the NullPointerException.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
