/*
 * Keeps the executor only; adapting still falls to the inherited get, which declines every type.
 */
package rest;

import java.util.concurrent.Executor;

/**
 * The default adapter that answers calls on the callback executor.
 */
public final class ExecutorCallAdapterFactory extends CallAdapterFactory {
    public final Executor callbackExecutor;

    public ExecutorCallAdapterFactory(Executor callbackExecutor) {
        this.callbackExecutor = callbackExecutor;
    }
}
