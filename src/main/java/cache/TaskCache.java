/*
 * execute calls run directly, so an exception from a task reaches the caller of execute. kind is
 * stored but never read.
 */
package cache;

import java.util.concurrent.Executor;

/**
 * Runs each task at once on the calling thread, for listeners that need no thread of their own.
 */
public final class TaskCache implements Executor {
    public final int kind;

    public TaskCache(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable runnable) {
        runnable.run();
    }
}
