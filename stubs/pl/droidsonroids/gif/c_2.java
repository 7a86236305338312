package pl.droidsonroids.gif;

import java.io.IOException;
import java.util.Collection;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * Stands for android-gif-drawable's GifDrawable under its R8 names (c_2): {@code b(count)} is
 * setLoopCount and {@code y0} is its queue of AnimationListeners.
 */
public class c_2 extends GifDrawable {
    @SuppressWarnings("rawtypes")
    public final Collection y0;

    public c_2(InputSource source, GifDrawable oldDrawable, ScheduledThreadPoolExecutor executor, GifOptions options) throws IOException {
        super(source, oldDrawable, executor, false, options);
        this.y0 = mListeners;
    }

    public void b(int loopCount) {
        setLoopCount(loopCount);
    }
}
