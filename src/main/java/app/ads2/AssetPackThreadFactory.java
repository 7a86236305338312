/*
 * Shared ThreadFactory that names every thread it makes AssetPackBackgroundExecutor, so those
 * threads can be picked out by name.
 */
package app.ads2;

import java.util.concurrent.ThreadFactory;

public final class AssetPackThreadFactory implements ThreadFactory {
    public static final AssetPackThreadFactory INSTANCE = new AssetPackThreadFactory();

    @Override
    public final Thread newThread(final Runnable runnable) {
        return new Thread(runnable, "AssetPackBackgroundExecutor");
    }
}
