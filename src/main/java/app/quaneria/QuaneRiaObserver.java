/*
 * Reacts to results on the centre check-in screen, choosing its behaviour from mode. Mode 0 takes
 * a QuaneRiaResult, shows the check-in button, marks it selected for the current state and
 * relabels it. When that result asks for a message, it either starts logout in PIN mode after a
 * check-out or builds and shows a confirmation dialog whose buttons use CentreClickListener and
 * QuaneRiaClickListener. Other modes take a Boolean and pass it to handleResult, which shows a
 * success or failure message and closes the activity on success. The dialog is kept in
 * activity.alertDialog, where QuaneRiaClickListener case 0 and handleResult dismiss it.
 */
package app.quaneria;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import app.resources2.Drawable2;
import app.resources2.StringResources;
import app.roster.NavigationHelper;
import app.ui.base.ErrorStateObserver;
import app.ui.binding.ActivityQuaneRiaBinding;
import app.ui.binding.MultiLayoutBinding;
import app.ui.util.ViewUtils;

import au.com.dortelio.ui.centercheckin.QuaneRiaActivity;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;

import com.google.android.gms.internal.ads.tb1;

import de.hdodenhof.circleimageview.CircleImageView;

public final class QuaneRiaObserver extends ErrorStateObserver {

    /**
     * 0 handles check-in state results, 1 the result that reports being on duty, and any other
     * value the result of adding check-out notes.
     */
    private final int mode;

    private final QuaneRiaActivity activity;

    @Override
    public void onUnknownError(Object obj) {
        switch (mode) {
            case 0: {
                QuaneRiaResult result = (QuaneRiaResult) obj;

                // The base handler runs first with the raw result, before this screen is updated.
                super.onUnknownError(result);

                // A null result counts as checked out, so the button then shows the check-in
                // label.
                boolean isCheckedIn = result != null && result.success;
                int defaultValue = QuaneRiaActivity.stable;

                // The button is made visible and its selected state is set from the result;
                // QuaneRiaClickListener case 1 later reads that state back.
                QuaneRiaActivity activity = this.activity;
                ((ActivityQuaneRiaBinding) activity.getBinding()).checkInButton.setVisibility(0);
                ((ActivityQuaneRiaBinding) activity.getBinding()).checkInButton.setSelected(isCheckedIn);

                int messageId;
                // The label and the message are chosen together: checked in shows the check-out
                // label with the checked-in message, and checked out the reverse.
                if (isCheckedIn) {
                    ((ActivityQuaneRiaBinding) activity.getBinding()).checkInButton.setText(StringResources.check_out_centre);
                    messageId = StringResources.msg_checked_in_centre;
                } else {
                    ((ActivityQuaneRiaBinding) activity.getBinding()).checkInButton.setText(StringResources.check_in_centre);
                    messageId = StringResources.msg_checked_out_centre;
                }

                // Without showMessage the button is updated silently, and no dialog or logout
                // follows.
                if (result != null && result.showMessage) {
                    activity.showErrorCode(messageId);

                    SharedPreferences sharedPreferences = ViewUtils.prefs;
                    // Missing preferences count as PIN mode being off.
                    boolean pinModeEnabled = sharedPreferences != null && sharedPreferences.getBoolean("pref_is_pin_mode_enabled", false);
                    // Example: PIN mode on with success false leads to the logout confirmation;
                    // PIN mode on with success true still shows the dialog.
                    if (pinModeEnabled && !isCheckedIn) {
                        NavigationHelper.confirmLogout(activity);
                    } else {

                        // This reads back the state set just above, so it equals isCheckedIn.
                        boolean isChecked = ((ActivityQuaneRiaBinding) activity.getBinding()).checkInButton.isSelected();
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        MultiLayoutBinding dialogBinding = MultiLayoutBinding.inflateCheckOutNote(activity.getLayoutInflater());

                        Object messageView = dialogBinding.fifthObject;
                        if (isChecked) {
                            ((AppCompatImageView) dialogBinding.fourthView).setImageResource(Drawable2.ic_baseline_login);
                            ((CustomTextView) messageView).setText(StringResources.you_have_been_checked_in_of_centre);
                        } else {
                            ((AppCompatImageView) dialogBinding.fourthView).setImageResource(Drawable2.ic_baseline_logout);
                            ((CustomTextView) messageView).setText(StringResources.you_have_been_checked_out_of_centre);
                        }

                        builder.setCancelable(true);


                        int variant = dialogBinding.variant;
                        ViewGroup root = dialogBinding.root;
                        RelativeLayout layout;
                        switch (variant) {
                            default:
                                layout = (RelativeLayout) root;
                                break;
                            case 1:
                                layout = (RelativeLayout) root;
                                break;
                        }
                        builder.setView(layout);
                        AlertDialog dialog = builder.create();
                        // The dialog is stored before the buttons are wired, so the close listener
                        // and handleResult dismiss this same dialog.
                        activity.alertDialog = dialog;
                        if (dialog != null) {
                            // The window background is set to transparent so only the inflated
                            // layout is drawn.
                            Window window = dialog.getWindow();
                            if (window != null) {
                                window.setBackgroundDrawableResource(android.R.color.transparent);
                            }
                        }

                        ((CustomClickTextView) dialogBinding.secondObject).setOnClickListener(new CentreClickListener(dialogBinding, activity, isChecked));
                        ((CircleImageView) dialogBinding.firstView).setOnClickListener(new QuaneRiaClickListener(activity, 0));

                        // The dialog is shown through the activity field, which now holds the
                        // dialog created above.
                        Dialog dialogView = activity.alertDialog;
                        if (dialogView != null) {
                            dialogView.show();
                        }

                    }
                } else {
                    return;
                }
                return;
            }
            case 1: {
            this.handleResult((Boolean) obj);
            return;
        }     default: {
            this.handleResult((Boolean) obj);
            return;
        }


        }

    }

    /**
     * This is reached for modes other than 0. Mode 1 reports the duty result and any other mode
     * the check-out notes result, and both run the base handler first.
     */
    public final void handleResult(Boolean processSuccess) {
        QuaneRiaActivity activity = this.activity;
        switch (mode) {
            case 1: {
                super.onUnknownError(processSuccess);
                if (tb1.a(processSuccess, Boolean.TRUE)) {
                    activity.showErrorCode(StringResources.now_on_duty);
                    // Success closes the activity; on failure the user stays on the screen with an
                    // error message.
                    activity.finish();
                } else {
                    activity.showErrorCode(StringResources.booking_error);
                }
                return;
            }
            default: {
                super.onUnknownError(processSuccess);
                if (tb1.a(processSuccess, Boolean.TRUE)) {
                    activity.showErrorCode(StringResources.check_out_notes_added);
                    // The notes dialog is dismissed before the activity finishes; a null dialog is
                    // skipped.
                    Dialog dialog = activity.alertDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    activity.finish();
                } else {
                    activity.showErrorCode(StringResources.check_out_notes_failed);

                }
                return;
            }
        }
    }

    /**
     * Both fields are final and set once, so mode fixes which branch every later callback takes.
     */
    public QuaneRiaObserver(QuaneRiaActivity activity, int mode) {
        super(activity);
        this.mode = mode;
        this.activity = activity;

    }
}
