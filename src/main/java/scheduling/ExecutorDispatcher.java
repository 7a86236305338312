/*
 * Shared dispatcher that ignores the execution context. Each block goes to the central
 * dispatcher's scheduler with the default task context and `false` as the last argument.
 */
package scheduling;

import context.ExecutionContext;

import core.BaseDispatcher;

public final class ExecutorDispatcher extends BaseDispatcher {
    public static final ExecutorDispatcher instance = new ExecutorDispatcher();

    @Override
    public final void dispatch(ExecutionContext context, Runnable block) {
        CentreApi.dispatcher.scheduler.dispatch(block, TaskContexts.DEFAULT, false);
    }
}
