/*
 * One listener class serves several check boxes of the injury report activity, told apart by kind;
 * each change fetches the activity's binding and either toggles a view itself or defers to the
 * activity.
 */
package galneza;

import android.view.View;
import android.widget.CompoundButton;

import app.ui.binding.EditFormBinding2;

import au.com.dortelio.ui.galneza.GalneZaActivity;

/**
 * Ticks on the injury report: kind 0 the draft box shows the draft mark, kinds 1 and 2 (medical
 * attention, emergency services) show or hide the medical details, kind 3 (other injury) shows the
 * free-text field while ticked.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final GalneZaActivity activity;

    public final int kind;

    public CheckedChangeListener(GalneZaActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        EditFormBinding2 binding = (EditFormBinding2) activity.getBinding();
        // Any kind other than 0, 1 or 2 falls to default, so kind 3 and every larger value toggle
        // edtTwelfth.
        switch (kind) {
            case 0:
                binding.imvFirst.setVisibility(checked ? View.VISIBLE : View.GONE);
                break;
            case 1:
            case 2:
                // These kinds ignore checked and leave the activity to decide from its own state.
                activity.updateNoteVisibility();
                break;
            default:
                binding.edtTwelfth.setVisibility(checked ? View.VISIBLE : View.GONE);
                break;
        }
    }
}
