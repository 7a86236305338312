/*
 * A Glide request listener that reacts only to success, by calling onShowClear. Both methods
 * return false, so Glide still sets the image or handles the failure itself.
 */
package app.calendar2;

import android.graphics.drawable.Drawable;

import au.com.dortelio.ui.view.SignatureView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Follows the loading of a saved signature into a SignatureView's preview: once it shows, the
 * clear button is offered. Glide still sets the image either way.
 */
public final class SignatureCallback implements RequestListener<Drawable> {
    public final SignatureView signatureView;

    public SignatureCallback(SignatureView signatureView) {
        this.signatureView = signatureView;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // A failed load leaves the clear button as it was.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource,
            boolean isFirstResource) {
        // isFirstResource is ignored, so every ready resource offers the clear button again.
        signatureView.onShowClear();
        return false;
    }
}
