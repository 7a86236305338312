/*
 * Supplies values for CameraFragment without arguments, chosen by action. Action 0 returns
 * ColorHolder.getMainExecutor for the fragment's context, and any other value returns a new
 * androidx.activity.f_2 built from 21 and the fragment.
 */
package app.camera;

import androidx.fragment.app.Fragment;

import compat.ColorHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class CameraProviderSupplier extends Lambda implements Function0 {
    public final CameraFragment owner;
    public final int action;

    public CameraProviderSupplier(CameraFragment owner, int action) {
        // An arity of 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        Fragment fragment = owner;
        switch (action) {
            case 0:
                return ColorHolder.getMainExecutor(fragment.requireContext());

            default:
                return new androidx.activity.f_2(21, fragment);
        }
    }
}
