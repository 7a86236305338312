/*
 * Base dispatcher that owns its own `TaskScheduler`, built once in the constructor from the pool
 * sizes, keep-alive time and name. Every dispatch ignores the execution context and hands the
 * block to that scheduler through `dispatchWithDefaults`.
 */
package scheduling;

import context.ExecutionContext;
import core.ExecutorBackedDispatcher;

public abstract class SchedulerDispatcher extends ExecutorBackedDispatcher {
    public final TaskScheduler scheduler;

    public SchedulerDispatcher(int corePoolSize, int maxPoolSize, long idleWorkerKeepAliveNs, String schedulerName) {
        this.scheduler = new TaskScheduler(corePoolSize, maxPoolSize, idleWorkerKeepAliveNs, schedulerName);
    }

    @Override
    public final void dispatch(ExecutionContext context, Runnable block) {
        TaskScheduler.dispatchWithDefaults(this.scheduler, block, false, 6);
    }
}
