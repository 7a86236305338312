/*
 * Combines the outcomes of a fixed number of tasks into one result task. Each callback bumps its
 * counter under a shared lock and then checks whether every task has reported; on the last report
 * the result task gets a failure, a cancellation or a null result, in that order of priority.
 */
package app.tasks;

import java.util.concurrent.ExecutionException;

public final class AllTasksListener implements ResultListener, FailureListener, CancelListener
{
    public final Object lock;
    public final int totalCount;
    public final TaskImpl resultTask;
    public int successCount;
    public int failureCount;
    public int cancelCount;
    public Exception exception;
    public boolean canceled;
    
    public AllTasksListener(final int totalCount, final TaskImpl resultTask) {
        this.lock = new Object();
        this.successCount = 0;
        this.failureCount = 0;
        this.cancelCount = 0;
        this.totalCount = totalCount;
        this.resultTask = resultTask;
    }
    
    // Completes the combined task once every underlying task has reported back.
    public final void checkComplete() {
        // Runs only with the lock held by its callers; completion fires on the report that makes
        // the sum equal totalCount exactly, e.g. with totalCount 3, the third callback.
        if (this.successCount + this.failureCount + this.cancelCount == this.totalCount) {
            if (this.exception != null) {
                final TaskImpl resultTask = this.resultTask;
                final int totalCount = this.totalCount;
                final int failureCount = this.failureCount;
                final StringBuilder sb = new StringBuilder();
                sb.append(failureCount);
                sb.append(" out of ");
                sb.append(totalCount);
                sb.append(" underlying tasks failed");
                // With three tasks where one failed, the message reads 1 out of 3 underlying tasks
                // failed.
                resultTask.setException(new ExecutionException(sb.toString(), this.exception));
            }
            else {
                if (this.canceled) {
                    this.resultTask.trySetCanceled();
                    return;
                }
                this.resultTask.setResult(null);
            }
        }
    }
    
    public final void onCanceled() {
        synchronized (this.lock) {
            ++this.cancelCount;
            this.canceled = true;
            this.checkComplete();
        }
    }
    
    public final void onFailure(final Exception exception) {
        synchronized (this.lock) {
            ++this.failureCount;
            // Each failure overwrites the stored exception, so the most recent one becomes the
            // cause.
            this.exception = exception;
            this.checkComplete();
        }
    }
    
    public final void onSuccess(final Object o) {
        synchronized (this.lock) {
            ++this.successCount;
            this.checkComplete();
        }
    }
}
