/*
 * Adapts one kind of listener to a TaskCompleteListener, with a mode set by the constructor: 0
 * callable plus target task, 1 cancel, 2 complete, 3 failure, 4 success. onComplete checks the
 * finished task's state for that mode and hands a DispatchTask or NotifyCompleteRunnable to the
 * executor, so the listener runs there rather than on the completing thread.
 */
package app.tasks;

import java.util.concurrent.Executor;

import app.tasks3.DispatchTask;

public final class TaskContinuationRunner implements TaskCompleteListener
{
    public final int mode;
    public final Executor executor;
    public final Object listener;
    public final Object lock;
    
    public TaskContinuationRunner(final Executor executor, final CancelListener cancelListener) {
        this.mode = 1;
        this.lock = new Object();
        this.executor = executor;
        this.listener = cancelListener;
    }
    
    public TaskContinuationRunner(final Executor executor, final FailureListener failureListener) {
        this.mode = 3;
        this.lock = new Object();
        this.executor = executor;
        this.listener = failureListener;
    }
    
    public TaskContinuationRunner(final Executor executor, final ResultListener resultListener) {
        this.mode = 4;
        this.lock = new Object();
        this.executor = executor;
        this.listener = resultListener;
    }
    
    public TaskContinuationRunner(final Executor executor, final SuccessListener successListener) {
        this.mode = 2;
        this.lock = new Object();
        this.executor = executor;
        this.listener = successListener;
    }
    
    public TaskContinuationRunner(final Executor executor, final TaskCallable taskCallable, final TaskImpl task) {
        this.mode = 0;
        this.executor = executor;
        // In mode 0 the lock field holds the callable and the listener field holds the target
        // task; the other modes use a fresh lock object.
        this.lock = taskCallable;
        this.listener = task;
    }
    
    /**
     * Mode 2 dispatches on every outcome, success, failure or cancellation alike.
     */
    private final void dispatchSuccess(final Task task) {
        synchronized (this.lock) {
            if (this.listener == null) {
                return;
            }
        }
        // The null check runs under the lock, but execute is called after the lock is released, so
        // the lock is not held while the executor works.
        this.executor.execute((Runnable)new DispatchTask(this, task, 14));
    }
    
    private final void dispatchFailure(final Task task) {
        // A task that is neither successful nor canceled counts as failed here.
        if (task.isSuccessful() || task.isCanceled()) {
            return;
        }
        synchronized (this.lock) {
            if (this.listener == null) {
                return;
            }
        }
        this.executor.execute((Runnable)new DispatchTask(this, task, 15));
    }
    
    private final void dispatchCanceled(final Task task) {
        if (task.isCanceled()) {
            synchronized (this.lock) {
                if (this.listener == null) {
                    return;
                }
            }
            this.executor.execute((Runnable)new NotifyCompleteRunnable(this));
        }
    }
    
    @Override
    public final void onComplete(final Task task) {
        switch (this.mode) {
            default: {
                // Mode 4 reaches the default branch and dispatches only for a successful task.
                if (task.isSuccessful()) {
                    synchronized (this.lock) {
                        if (this.listener == null) {
                            return;
                        }
                    }
                    this.executor.execute((Runnable)new DispatchTask(this, task, 16));
                }
                return;
            }
            case 0: {
                // Mode 0 dispatches on every outcome and skips the null check.
                this.executor.execute((Runnable)new DispatchTask(this, task, 12));
                return;
            }
            case 1: {
                this.dispatchCanceled(task);
                return;
            }
            case 2: {
                this.dispatchSuccess(task);
                return;
            }
            case 3: {
                this.dispatchFailure(task);
                return;
            }
        }
    }
}
