/*
 * Shared ThreadFactory that names every thread it makes UpdateListenerExecutor, so those threads
 * can be picked out by name.
 */
package app.ads2;

import java.util.concurrent.ThreadFactory;

public final class UpdateListenerThreadFactory implements ThreadFactory {
    public static final UpdateListenerThreadFactory INSTANCE = new UpdateListenerThreadFactory();

    @Override
    public final Thread newThread(final Runnable runnable) {
        return new Thread(runnable, "UpdateListenerExecutor");
    }
}
