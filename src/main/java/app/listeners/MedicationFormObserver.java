/*
 * Reacts to the medication form's two results through the onUnknownError hook, after the base
 * ErrorStateObserver handling. Mode 0 fills the parent spinner from a loaded list and tints its
 * background. Any other mode reports the submit result and closes the screen on success.
 */
package app.listeners;

import android.graphics.drawable.Drawable;
import android.widget.ArrayAdapter;

import au.com.dortelio.ui.medicationform.MedicationFormActivity;

import app.ui.base.ErrorStateObserver;
import app.ui.binding.MedicationFormBinding;
import compat.ColorHolder;
import compat.ColorResolver;
import app.resources2.ColorIds;
import app.resources2.LayoutIds;
import app.resources2.StringResources;
import utils.ActivityUtils;

import com.google.android.gms.internal.ads.tb1;

import java.util.Collection;
import java.util.List;

public final class MedicationFormObserver extends ErrorStateObserver {
    public final MedicationFormActivity activity;
    // 0: spinner data loaded, otherwise: submit result
    public final int mode;

    public MedicationFormObserver(MedicationFormActivity activity, int mode) {
        super(activity);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onUnknownError(Object value) {
        switch (mode) {
            case 0: {
                List data = (List) value;
                super.onUnknownError(data);
                Collection collection = data;
                // A null or empty list still reaches the base handler but leaves the spinner
                // untouched, so any adapter set before remains.
                if (collection != null && !collection.isEmpty()) {
                    MedicationFormBinding binding = (MedicationFormBinding) activity.getBinding();
                    // ArrayAdapter shows each element through its toString in the
                    // item_spn_reflection row, which must be a TextView for this constructor to
                    // work.
                    ArrayAdapter adapter = new ArrayAdapter(activity, LayoutIds.item_spn_reflection, data);
                    binding.parentSpinner.setAdapter(adapter);
                    // The background is read after setAdapter and tinted with colorPrimary as
                    // resolved for this activity.
                    Drawable background = ((MedicationFormBinding) activity.getBinding()).parentSpinner.getBackground();
                    tb1.f("getBackground(...)", background);
                    int colorPrimary = ColorIds.colorPrimary;
                    Object shared = ColorHolder.shared;
                    ActivityUtils.tintDrawable(background, ColorResolver.getColor(activity, colorPrimary));
                }
            } break;
            default: {
                Boolean value2 = (Boolean) value;
                super.onUnknownError(value2);
                // Only a result passing the check against TRUE finishes the activity. Otherwise
                // the failure message is shown and the form stays open for another try.
                if (tb1.a(value2, Boolean.TRUE)) {
                    activity.showErrorCode(StringResources.success);
                    activity.finish();
                } else {
                    activity.showErrorCode(StringResources.err_update_password_fail);
                }
            } break;
        }

    }
}
