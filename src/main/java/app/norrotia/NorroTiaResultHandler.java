/*
 * Reacts to results from screens launched by NorroTiaActivity, choosing the action by kind. Kind 0
 * resets the selection and reloads availability after a successful result. Kind 1 and every other
 * kind read a returned id from the intent_program_detail extra and mark it done in the activity's
 * excursion or form-builder map. They then either navigate to a pending step or, when that returns
 * false, call bookSelected.
 */
package app.norrotia;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import au.com.dortelio.ui.norrotia.NorroTiaActivity;

import com.google.android.gms.internal.ads.tb1;

import java.util.Map;

public final class NorroTiaResultHandler implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final NorroTiaActivity activity;

    public NorroTiaResultHandler(final NorroTiaActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(final ActivityResult o) {
        final int i = this.kind;
        final NorroTiaActivity norroTiaActivity = this.activity;
        switch (i) {
            default: {
                final ActivityResult activityResult = (ActivityResult)o;
                tb1.g("this$0", norroTiaActivity);
                // -1 is Activity.RESULT_OK, so a cancelled or failed result changes nothing.
                if (activityResult.getResultCode() == -1) {
                    final Intent y = activityResult.getData();
                    String str2;
                    if (y != null) {
                        str2 = y.getStringExtra("intent_program_detail");
                    }
                    else {
                        str2 = null;
                    }
                    // Both null and empty ids stop here, so nothing is marked and no booking
                    // starts.
                    if (str2 != null) {
                        if (str2.length() != 0) {
                            final Map<String, Boolean> formStatus = norroTiaActivity.getFormBuilderIds();
                            // Only ids already present in the map are marked true; an unknown id
                            // is not added, yet flow still continues to navigateToPending.
                            if (formStatus != null && formStatus.containsKey(str2)) {
                                final Map<String, Boolean> formStatus2 = norroTiaActivity.getFormBuilderIds();
                                tb1.d(formStatus2);
                                formStatus2.put(str2, true);
                            }
                            // bookSelected runs only when navigateToPending(false) returns false,
                            // so one result never both moves on and books.
                            if (!norroTiaActivity.navigateToPending(false)) {
                                norroTiaActivity.bookSelected();
                            }
                        }
                    }
                }
                return;
            }
            case 0: {
                final ActivityResult activityResult2 = (ActivityResult)o;
                tb1.g("this$0", norroTiaActivity);
                // A successful result is enough on this path; the returned intent is not read.
                if (activityResult2.getResultCode() == -1) {
                    // The selection is cleared with true here, while the view toggle passes false.
                    norroTiaActivity.resetSelection(true);
                    norroTiaActivity.loadAvailability();
                }
                return;
            }
            case 1: {
                final ActivityResult activityResult3 = (ActivityResult)o;
                tb1.g("this$0", norroTiaActivity);
                if (activityResult3.getResultCode() == -1) {
                    final Intent y2 = activityResult3.getData();
                    String s;
                    if (y2 != null) {
                        s = y2.getStringExtra("intent_program_detail");
                    }
                    else {
                        s = null;
                    }
                    if (s != null) {
                        if (s.length() != 0) {
                            final Map<String, Boolean> excursionStatus = norroTiaActivity.getExcursionIds();
                            // This mirrors the default branch, but it marks the id in the
                            // excursion map instead of the form-builder map.
                            if (excursionStatus != null && excursionStatus.containsKey(s)) {
                                final Map<String, Boolean> excursionStatus2 = norroTiaActivity.getExcursionIds();
                                tb1.d(excursionStatus2);
                                excursionStatus2.put(s, true);
                            }
                            if (!norroTiaActivity.navigateToPending(false)) {
                                norroTiaActivity.bookSelected();
                            }
                        }
                    }
                }
                return;
            }
        }
    }
}
