/*
 * Runs each submitted Runnable later on the main thread by posting it to a LooperHandler bound to
 * the main Looper; execute returns without waiting.
 */
package app.tasks;

import android.os.Looper;

import java.util.concurrent.Executor;

import handler.LooperHandler;

public final class MainThreadExecutor implements Executor
{
    public final LooperHandler handler;
    
    public MainThreadExecutor() {
        this.handler = new LooperHandler(Looper.getMainLooper());
    }
    
    public final void execute(final Runnable runnable) {
        this.handler.post(runnable);
    }
}
