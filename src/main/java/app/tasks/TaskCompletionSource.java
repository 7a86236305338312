/*
 * Owns one TaskImpl and sets its outcome from outside; the set methods forward to the task, while
 * trySetException completes it directly.
 */
package app.tasks;

public final class TaskCompletionSource
{
    public final TaskImpl task = new TaskImpl();
    
    /**
     * The token task is the adapter's listeners cast to TaskImpl; when it succeeds, on the
     * main-thread executor, this source's task is canceled.
     */
    public TaskCompletionSource(final TaskListenerAdapter taskListenerAdapter) {
        final TaskListenerAdapter adapter = new TaskListenerAdapter(this);
        final TaskImpl tokenTask = (TaskImpl)taskListenerAdapter.listeners;
        final TaskCompleteHandler handler = new TaskCompleteHandler(adapter);
        tokenTask.addOnSuccessListener(Tasks.EXECUTOR, handler);
    }
    
    public TaskCompletionSource() {
    }
    
    public final void setException(final Exception exception) {
        this.task.setException(exception);
    }
    
    public final void setResult(final Object o) {
        this.task.setResult(o);
    }
    
    public final boolean trySetException(final Exception exception) {
        final TaskImpl task = this.task;
        if (exception == null) {
            throw new NullPointerException("Exception must not be null");
        }
        // Completion is checked and set under the task's lock, so only the first outcome sticks
        // and later calls return false; listeners are flushed after the lock is released.
        synchronized (task.lock) {
            if (task.complete) {
                return false;
            }
            task.complete = true;
            task.exception = exception;
        }
        task.listenerQueue.flush(task);
        return true;
    }
    
    public final void trySetResult(final Object o) {
        this.task.trySetResult(o);
    }
}
