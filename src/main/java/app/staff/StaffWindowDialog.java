/*
 * Dialog behind StaffWindowFragment whose back press reads the fragment's INTENT_FROM_STAFF_LIST
 * argument to decide between dismissing the fragment and finishing its activity.
 */
package app.staff;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

public final class  StaffWindowDialog extends Dialog {
    public final StaffWindowFragment fragment;

    public StaffWindowDialog(final StaffWindowFragment fragment, final FragmentActivity activity, final int themeResId) {
        super(activity, themeResId);
        this.fragment = fragment;
    }

    @Override
    public final void onBackPressed() {
        // requireArguments throws IllegalStateException if the fragment has no arguments, and a
        // missing key reads as false, which finishes the activity.
        final boolean b = this.fragment
                .requireArguments()
                .getBoolean("INTENT_FROM_STAFF_LIST");

        if (!b)
        {
            this.fragment.requireActivity().finish();
        }
        else {
           this.fragment.dismiss();
        }
    }
}
