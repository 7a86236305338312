/*
 * A DialogFragment whose view is built in code: a centred spinner above a text line for the
 * percentage. progress lives in a field and is copied to the text whenever the view exists, so a
 * value set before onCreateView, or while the view is gone, appears once the view is built. The
 * remaining methods forward show and dismiss calls under other names.
 */
package loading;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Blocking progress dialog shown while media is uploaded or a request runs; setProgress shows
 * the percentage done.
 */
public final class LoadingDialog extends DialogFragment {

    private TextView progressText;

    /**
     * Negative means no percentage, so the text starts empty.
     */
    private int progress = -1;

    /** The dialog's title text, set by the screen that shows it. */
    public String title;

    public LoadingDialog() {
        // Set in the constructor, so back presses and outside taps never close it; only the
        // dismiss calls do.
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // 24 dp in pixels, truncated: at density 2.0 this is 48, at 1.5 it is 36.
        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(requireContext()));
        progressText = new TextView(requireContext());
        progressText.setGravity(Gravity.CENTER);
        layout.addView(progressText);
        // Applies any progress set before the view existed.
        showProgress();
        return layout;
    }

    @Override
    public void onDestroyView() {
        // Cleared so showProgress skips the text while no view exists and the old view is not
        // held.
        progressText = null;
        super.onDestroyView();
    }

    public final void setProgress(int percent) {
        progress = percent;
        showProgress();
    }

    public final void updateProgress(int percent) {
        setProgress(percent);
    }

    private void showProgress() {
        if (progressText != null) {
            // For example setProgress(45) shows 45%, and setProgress(-1) clears the text.
            progressText.setText(progress < 0 ? "" : progress + "%");
        }
    }

    /** DialogFragment.show under its shortened name. */
    public final void E0(FragmentManager fragmentManager, String tag) {
        show(fragmentManager, tag);
    }

    /** DialogFragment's dismissInternal(allowStateLoss, fromOnDismiss) under its shortened name. */
    public final void z0(boolean allowStateLoss, boolean fromOnDismiss) {
        // Only allowStateLoss decides which dismissal runs; allowing state loss lets it close
        // after the host has saved its state.
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }

    public final void dismissInternal(boolean allowStateLoss, boolean fromOnDismiss) {
        z0(allowStateLoss, fromOnDismiss);
    }

    /** Fragment.isAdded under its shortened name. */
    public final boolean I() {
        return isAdded();
    }
}
