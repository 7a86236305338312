/*
 * Keeps a dialog's confirm button, the binding's secondObject, enabled exactly while the watched
 * checkbox is checked, and updates it on each change.
 */
package app.publicmode2;

import android.widget.CompoundButton;

import au.com.dortelio.ui.view.CustomClickTextView;

import app.ui.binding.MultiLayoutBinding;

import com.google.android.gms.internal.ads.tb1;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * ActionClickListener passes 0, and both branches toggle the same button in the same way.
     */
    public final int index;
    public final MultiLayoutBinding binding;

    public CheckedChangeListener(MultiLayoutBinding multiLayoutBinding, int n2) {
        this.index = n2;
        this.binding = multiLayoutBinding;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean bl2) {
        int n2 = this.index;
        MultiLayoutBinding multiLayoutBinding = this.binding;
        switch (n2) {
            case 0: {
                int n3 = PublicModePinFragment.requestId;
                tb1.g("$binding", multiLayoutBinding);
                ((CustomClickTextView) multiLayoutBinding.secondObject).setEnabled(bl2);
                return;
            }
            default: {
                tb1.g("$binding", multiLayoutBinding);
                ((CustomClickTextView) multiLayoutBinding.secondObject).setEnabled(bl2);
                return;
            }
        }
    }
}
