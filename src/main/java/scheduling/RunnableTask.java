/*
 * A task that wraps a plain `Runnable`, together with its submission time and context, for the
 * scheduler's queues.
 */
package scheduling;

import app.image.MultiTask;

import core.DebugStrings;

public final class RunnableTask extends Task {
    public final Runnable block;

    public RunnableTask(Runnable block, long submissionTime, MultiTask taskContext) {
        super(submissionTime, taskContext);
        this.block = block;
    }

    @Override
    public final void run() {
        try {
            this.block.run();
        } finally {
            // Reads the task context after the block finishes, including when the block throws.
            this.taskContext.getClass();
        }
    }

    @Override
    public final String toString() {
        Runnable runnable = this.block;
        // The result looks like "Task[Name@hex, time, context]". The simple class name and hex
        // address identify the wrapped block, not this wrapper.
        return "Task[" + runnable.getClass().getSimpleName() + '@' + DebugStrings.hexAddress(runnable) + ", " + this.submissionTime + ", " + this.taskContext + ']';
    }
}
