/*
 * Static forwarders to ViewUtils for building an image URL and starting a Glide load.
 */
package app.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.ui.util.ViewUtils;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads stored images (signatures, photos) into image views through Glide, as ViewUtils does.
 */
public final class ImageLoader {
    private ImageLoader() {
    }

    /** The url to load a stored file from; the kind is the caller's, every kind is built alike. */
    public static String buildUrl(int kind, String path) {
        // The result depends only on path, through ViewUtils.toProcessedUrl.
        return ViewUtils.toProcessedUrl(path);
    }

    public static RequestBuilder<Drawable> load(Context context, ImageView target, String url, RequestOptions options,
            RequestListener<Drawable> listener) {
        // Returns the RequestBuilder from ViewUtils so the caller can chain more Glide options
        // onto it.
        return ViewUtils.loadGlideImage(context, target, url, options, listener);
    }
}
