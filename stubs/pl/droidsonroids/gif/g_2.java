package pl.droidsonroids.gif;

import android.content.res.Resources;

import gifsupport.GifDecodeOptions;

import java.io.IOException;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * Stands for android-gif-drawable's InputSource.ResourcesSource under its R8 name (g_2):
 * {@code a(old, executor, options)} is createGifDrawable, with the code's GifDecodeOptions as the
 * library's GifOptions.
 */
public class g_2 extends InputSource.ResourcesSource {

    public g_2(Resources resources, int resourceId) {
        super(resources, resourceId);
    }

    public c_2 a(GifDrawable oldDrawable, ScheduledThreadPoolExecutor executor, GifDecodeOptions options) throws IOException {
        GifOptions gifOptions = new GifOptions();
        gifOptions.setInSampleSize(options.sampleSize);
        gifOptions.setInIsOpaque(options.isOpaque);
        return new c_2(this, oldDrawable, executor, gifOptions);
    }
}
