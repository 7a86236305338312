/*
 * Receives activity results for the child detail fragment through d, with kind selecting how the
 * result is read. Kind 0 reads a map of permissions to Boolean values and opens the cropper when
 * no value is false. Any other kind reads a crop result and, for a crop without error that yields
 * a non-empty file path, starts an UploadChildPictureAction for the fragment's child.
 */
package app.childdetail;

import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.childdetail.ChildDetailViewModel;

import com.google.android.gms.internal.ads.tb1;

import com.canhub.cropper.CropImageView.CropResult;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class ResultObserver implements androidx.activity.result.a_2 {
    public final int kind;
    public final ChildDetailFragment fragment;

    public ResultObserver(ChildDetailFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void d(Object result) {
        switch (this.kind) {
            case 0: {
                // Opens the cropper only when every requested permission was granted.
                Map map = (Map) result;
                Iterable iterable = (Iterable) map.entrySet();
                // An empty map skips the loop and opens the cropper below.
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    Iterator iterator = iterable.iterator();
                    // The loop returns without cropping at the first false value and opens the
                    // cropper once the iterator runs out. For example, {CAMERA=true, WRITE=false}
                    // stops at the second entry.
                    do {
                        if (!iterator.hasNext()) {
                            this.fragment.openCropper();
                            return;
                        }
                    } while ((Boolean) ((Map.Entry) iterator.next()).getValue());
                    return;
                }
                this.fragment.openCropper();
                return;
            }
            default: {
                CropResult cropResult = (CropResult) result;
                // A crop that reports an error is ignored silently.
                if (cropResult.getError() == null) {
                    String path = cropResult.getUriFilePath(this.fragment.requireContext(), false);
                    // All three conditions must hold; a null or empty path means nothing is
                    // uploaded.
                    if (this.fragment.user != null && path != null && path.length() != 0) {
                        ChildDetailViewModel viewModel = (ChildDetailViewModel) this.fragment.childDetailViewModel$delegate.getValue();
                        UserModel child = this.fragment.user;
                        if (child == null) {
                            tb1.D("child");
                            throw null;
                        }
                        // The action carries the view model, the cropped file path and the child's
                        // id.
                        tb1.t(com.bumptech.glide.e_2.G(viewModel), null, 0,
                                new UploadChildPictureAction(viewModel, path, child.id, null), 3);
                    }
                }
                return;
            }
        }
    }
}
