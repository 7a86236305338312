/*
 * Runs one of three steps on CameraFragment's overlay view, chosen by action. Action 0 starts
 * camera provider setup. Action 1 paints the overlay's foreground white and posts action 2 five
 * milliseconds later. Action 2 removes the foreground. Together, actions 1 and 2 make the brief
 * white flash shown after a photo is taken.
 */
package app.camera;

import android.graphics.drawable.ColorDrawable;
import android.view.Display;

import app.ui.ViewProvider;
import app.ui.binding.PreviewHintBinding;

import com.google.android.gms.internal.ads.tb1;

public final class CameraOverlayTask implements Runnable {
    public final CameraFragment owner;
    public final int action;

    public CameraOverlayTask(CameraFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                CameraFragment fragment = owner;
                tb1.g("this$0", fragment);
                ViewProvider binding = fragment.binding;
                tb1.d(binding);
                // View.getDisplay returns null until the view is attached, so this step must run
                // after attachment, or getDisplayId throws.
                Display display = ((PreviewHintBinding) binding).overlay.getDisplay();
                display.getDisplayId();
                fragment.initCameraProvider();
                break;

            case 1:
                fragment = owner;
                tb1.g("this$0", fragment);
                binding = fragment.binding;
                tb1.d(binding);
                PreviewHintBinding previewBinding = (PreviewHintBinding) binding;
                // The colour int -1 is 0xFFFFFFFF, which is opaque white.
                ColorDrawable drawable = new ColorDrawable(-1);
                previewBinding.overlay.setForeground(drawable);
                binding = fragment.binding;
                tb1.d(binding);
                Runnable overlayTask = new CameraOverlayTask(fragment, 2);
                ((PreviewHintBinding) binding).overlay.postDelayed(overlayTask, 5L);
                break;

            default:
                fragment = owner;
                tb1.g("this$0", fragment);
                binding = fragment.binding;
                tb1.d(binding);
                ((PreviewHintBinding) binding).overlay.setForeground(null);
                break;
        }
    }
}
