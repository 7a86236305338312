/*
 * Turns a dialog button press into a call of the stored callback with the stored index and day
 * availability model; the pressed button's number n is ignored, so whichever button fires reports
 * the same pair.
 */
package app.norrotia;

import android.content.DialogInterface;

import au.com.dortelio.domain.model.DayAvailabilityModel;

import com.google.android.gms.internal.ads.tb1;

import up.e_2;

public final class AvailabilityDialogClickListener implements DialogInterface.OnClickListener {
    public final e_2 func;
    public final int index;
    public final DayAvailabilityModel model;

    public AvailabilityDialogClickListener(int index, DayAvailabilityModel model, DayActionCallback callback) {
        this.func = callback;
        this.index = index;
        this.model = model;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        final e_2 $func = func;
        tb1.g("$func", $func);
        final DayAvailabilityModel $model = this.model;
        tb1.g("$model", $model);
        $func.invoke(index, $model);
    }
}
