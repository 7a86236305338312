/*
 * Base for queued work items, holding the submission time and the context whose mode `WorkQueue`
 * checks. Both fields stay mutable.
 */
package scheduling;

import app.image.MultiTask;

public abstract class Task implements Runnable {
    public long submissionTime;
    public MultiTask taskContext;

    public Task(long submissionTime, MultiTask taskContext) {
        this.submissionTime = submissionTime;
        this.taskContext = taskContext;
    }
}
