/*
 * Forwards a task's outcome into another TaskImpl: success becomes setResult, failure
 * setException, and cancellation trySetCanceled, the same in every mode. The mode only changes
 * onComplete, which wraps the finished task in a DispatchTask with code 13 for mode 0 or 17
 * otherwise and hands it to the executor.
 */
package app.tasks;

import java.util.concurrent.Executor;

import app.tasks3.DispatchTask;

public final class TaskForwarder implements ResultListener, FailureListener, CancelListener, TaskCompleteListener
{
    public final int mode;
    public final Executor executor;
    public final Object target;
    public final TaskImpl task;
    
    public TaskForwarder(final Executor executor, final Object target, final TaskImpl task, final int mode) {
        this.mode = mode;
        this.executor = executor;
        this.target = target;
        this.task = task;
    }
    
    @Override
    public final void onComplete(final Task task) {
        switch (this.mode) {
            case 0: {
                // Only mode 0 uses code 13; every other mode value takes the default branch.
                this.executor.execute((Runnable)new DispatchTask(this, task, 13));
                return;
            }
            default: {
                this.executor.execute((Runnable)new DispatchTask(this, task, 17));
                return;
            }
        }
    }
    
    @Override
    public final void onCanceled() {
        switch (this.mode) {
            case 0: {
                this.task.trySetCanceled();
                return;
            }
            default: {
                this.task.trySetCanceled();
                return;
            }
        }
    }
    
    @Override
    public final void onSuccess(final Object o) {
        switch (this.mode) {
            case 0: {
                this.task.setResult(o);
                return;
            }
            default: {
                this.task.setResult(o);
                return;
            }
        }
    }
    
    @Override
    public final void onFailure(final Exception ex) {
        switch (this.mode) {
            case 0: {
                this.task.setException(ex);
                return;
            }
            default: {
                this.task.setException(ex);
                return;
            }
        }
    }
}
