/*
 * Stores one outcome (result, failure or cancellation) behind a lock and hands it to listeners
 * added through queue. queue adds a listener, then flushes at once if the task is already
 * complete. Each completion method sets complete under the lock and flushes after releasing it.
 * Each continuation method creates a new TaskImpl and queues a listener that completes it from
 * this task's outcome, directly or through forward.
 */
package app.tasks;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

/**
 * The task that a TaskCompletionSource completes: it holds the result, the failure or the
 * cancellation, and tells the listeners queued on it once, when it completes.
 */
public final class TaskImpl extends Task
{
    /**
     * Guards complete, result and exception. canceled is volatile, so isCanceled can read it
     * without the lock.
     */
    public final Object lock = new Object();
    public final ListenerQueue listenerQueue = new ListenerQueue(0);
    /**
     * Flips to true once, inside one of the four completion methods, and never back.
     */
    public boolean complete;
    public volatile boolean canceled;
    public Object result;
    public Exception exception;

    @Override
    public final Exception getException() {
        // Null before completion and also after success or cancellation.
        synchronized (this.lock) {
            return this.exception;
        }
    }

    /** The result; throws IllegalStateException before completion and TaskRuntimeException on a failure. */
    @Override
    public final Object getResult() {
        // The checks run in order: incomplete throws first, then a cancellation, then a stored
        // failure wrapped in TaskRuntimeException.
        synchronized (this.lock) {
            if (!this.complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (this.canceled) {
                throw new CancellationException("Task is already canceled.");
            }
            if (this.exception != null) {
                throw new TaskRuntimeException(this.exception);
            }
            return this.result;
        }
    }

    @Override
    public final Object peekResult() {
        synchronized (this.lock) {
            return this.result;
        }
    }

    @Override
    public final boolean isCanceled() {
        return this.canceled;
    }

    @Override
    public final boolean isComplete() {
        synchronized (this.lock) {
            return this.complete;
        }
    }

    @Override
    public final boolean isSuccessful() {
        synchronized (this.lock) {
            // A task is successful only when it is complete, not cancelled and has no failure.
            return this.complete && !this.canceled && this.exception == null;
        }
    }

    @Override
    public final Task addOnCanceledListener(final CancelListener listener) {
        return addOnCanceledListener(Tasks.EXECUTOR, listener);
    }

    @Override
    public final Task addOnCanceledListener(final Executor executor, final CancelListener listener) {
        // The listener runs only on cancellation; a success or failure skips it.
        return queue(task -> {
            if (task.isCanceled()) {
                executor.execute(listener::onCanceled);
            }
        });
    }

    @Override
    public final Task addOnCompleteListener(final Executor executor, final SuccessListener listener) {
        // Every kind of completion reaches this listener.
        return queue(task -> executor.execute(() -> listener.onComplete(task)));
    }

    @Override
    public final Task addOnFailureListener(final FailureListener listener) {
        return addOnFailureListener(Tasks.EXECUTOR, listener);
    }

    @Override
    public final Task addOnFailureListener(final Executor executor, final FailureListener listener) {
        return queue(task -> {
            // Queued listeners run only after completion. A complete task that is neither
            // successful nor cancelled holds a non-null exception.
            if (!task.isSuccessful() && !task.isCanceled()) {
                executor.execute(() -> listener.onFailure(task.getException()));
            }
        });
    }

    @Override
    public final Task addOnSuccessListener(final ResultListener listener) {
        return addOnSuccessListener(Tasks.EXECUTOR, listener);
    }

    @Override
    public final Task addOnSuccessListener(final Executor executor, final ResultListener listener) {
        return queue(task -> {
            if (task.isSuccessful()) {
                // getResult cannot throw here, because the task is successful.
                executor.execute(() -> listener.onSuccess(task.getResult()));
            }
        });
    }

    /** A task completed with what callable makes of this one, once this one completes. */
    @Override
    public final TaskImpl continueWith(final Executor executor, final TaskCallable callable) {
        // A cancellation passes straight to next without calling callable, but a failure still
        // calls it. If callable calls getResult on a failed task, the TaskRuntimeException it
        // throws is unwrapped, so next fails with the original exception.
        final TaskImpl next = new TaskImpl();
        queue(task -> executor.execute(() -> {
            if (task.isCanceled()) {
                next.trySetCanceled();
                return;
            }
            try {
                next.setResult(callable.call(task));
            } catch (Exception e) {
                next.setException(unwrap(e));
            }
        }));
        return next;
    }

    /** A task completed as the task that callable returns, once this one completes. */
    @Override
    public final TaskImpl continueWithTask(final Executor executor, final TaskCallable callable) {
        // Unlike continueWith, a cancellation also reaches callable, which decides the outcome. A
        // null task returned by callable fails next through forward.
        final TaskImpl next = new TaskImpl();
        queue(task -> executor.execute(() -> {
            try {
                forward((Task) callable.call(task), next);
            } catch (Exception e) {
                next.setException(unwrap(e));
            }
        }));
        return next;
    }

    /** A task completed as the task that continuation returns for this one's result. */
    @Override
    public final TaskImpl onSuccessTask(final Executor executor, final TaskContinuation continuation) {
        // If this task did not succeed, its outcome is forwarded to next on the queue's thread and
        // continuation never runs. A CancellationException thrown by continuation cancels next
        // instead of failing it.
        final TaskImpl next = new TaskImpl();
        queue(task -> {
            if (!task.isSuccessful()) {
                forward(task, next);
                return;
            }
            executor.execute(() -> {
                try {
                    forward(continuation.then(task.getResult()), next);
                } catch (CancellationException e) {
                    next.trySetCanceled();
                } catch (Exception e) {
                    next.setException(unwrap(e));
                }
            });
        });
        return next;
    }

    /**
     * Throws IllegalStateException if the task is already complete. The flush runs after the lock
     * is released, so listener code never runs while holding it.
     */
    public final void setResult(final Object result) {
        synchronized (this.lock) {
            checkNotComplete();
            this.complete = true;
            this.result = result;
        }
        this.listenerQueue.flush(this);
    }

    /**
     * A second completion is ignored without error.
     */
    public final void trySetResult(final Object result) {
        synchronized (this.lock) {
            if (this.complete) {
                return;
            }
            this.complete = true;
            this.result = result;
        }
        this.listenerQueue.flush(this);
    }

    public final void setException(final Exception exception) {
        // Checked before locking, so a null never completes the task.
        if (exception == null) {
            throw new NullPointerException("Exception must not be null");
        }
        synchronized (this.lock) {
            checkNotComplete();
            this.complete = true;
            this.exception = exception;
        }
        this.listenerQueue.flush(this);
    }

    /**
     * Never throws; an already complete task stays as it was.
     */
    public final void setCanceled() {
        trySetCanceled();
    }

    /**
     * Returns false and changes nothing if the task is already complete.
     */
    public final boolean trySetCanceled() {
        synchronized (this.lock) {
            if (this.complete) {
                return false;
            }
            this.complete = true;
            this.canceled = true;
        }
        this.listenerQueue.flush(this);
        return true;
    }

    /** Tells the queued listeners when the task has already completed. */
    public final void flushIfComplete() {
        // Completion is checked under the lock, but the flush happens outside it.
        synchronized (this.lock) {
            if (!this.complete) {
                return;
            }
        }
        this.listenerQueue.flush(this);
    }

    /**
     * The listener is added before completion is checked. If completion lands between the two
     * steps, the completing call's own flush sees the listener.
     */
    private Task queue(final TaskCompleteListener listener) {
        this.listenerQueue.add(listener);
        flushIfComplete();
        return this;
    }

    /**
     * Does not lock by itself; every caller already holds the lock.
     */
    private void checkNotComplete() {
        if (this.complete) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    /** Completes next as source completed: with its result, its failure or its cancellation. */
    private static void forward(final Task source, final TaskImpl next) {
        // A continuation that returns null fails next with a NullPointerException instead of
        // leaving it pending.
        if (source == null) {
            next.setException(new NullPointerException("Continuation returned null"));
            return;
        }
        // Cancellation is checked first, because a cancelled task also reports unsuccessful.
        source.addOnCompleteListener(Tasks.CACHE, task -> {
            if (task.isCanceled()) {
                next.trySetCanceled();
            } else if (task.isSuccessful()) {
                next.setResult(task.getResult());
            } else {
                next.setException(task.getException());
            }
        });
    }

    /** The failure a TaskRuntimeException carries, else the exception itself. */
    private static Exception unwrap(final Exception e) {
        // Only an Exception cause is taken out. A TaskRuntimeException wrapping an Error stays
        // wrapped, and a wrapped IOException comes back as that IOException.
        if (e instanceof TaskRuntimeException && e.getCause() instanceof Exception) {
            return (Exception) e.getCause();
        }
        return e;
    }
}
