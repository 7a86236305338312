/*
 * Receives activity results for VisitorSignInFragment. In mode 0, a map of permission results
 * decides whether to open the image cropper. In other modes, a crop result's file path is
 * submitted as the sign-in.
 */
package app.publicmode;

import com.canhub.cropper.CropImageView;

import au.com.dortelio.ui.publicmode.VisitorSignInFragment;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class VisitorSignInResultCallback implements androidx.activity.result.a_2 {
    public final int mode;
    public final VisitorSignInFragment fragment;
    
    public VisitorSignInResultCallback(final VisitorSignInFragment fragment, final int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
    
    @Override
    public final void d(final Object o) {
        final int mode = this.mode;
        final VisitorSignInFragment fragment = this.fragment;
        switch (mode) {
            case 0: {
                final Map map = (Map) o;
                final Iterable iterable = (Iterable) map.entrySet();
                // Opens the cropper only when every requested permission was granted
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    final Iterator iterator = iterable.iterator();
                    do {
                        if (!iterator.hasNext()) {
                            fragment.openCropper();
                            return;
                        }
                    } while ((Boolean) ((Map.Entry) iterator.next()).getValue());
                    return;
                }
                fragment.openCropper();
                return;
            }
            default: {
                final CropImageView.CropResult childDetailEvent = (CropImageView.CropResult) o;
                // A crop with an error is ignored. Otherwise the path from getUriFilePath, called
                // with false, goes to submitSignIn.
                if (childDetailEvent.getError() == null) {
                    fragment.submitSignIn(childDetailEvent.getUriFilePath(fragment.getBaseActivity(), false));
                }
                return;
            }
        }
    }
}
