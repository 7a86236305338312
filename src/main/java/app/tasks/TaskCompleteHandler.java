/*
 * When the watched task succeeds, cancels the task owned by the TaskCompletionSource inside its
 * adapter, ignoring the result value.
 */
package app.tasks;

public final class TaskCompleteHandler implements ResultListener
{
    public final TaskListenerAdapter listener;
    
    public TaskCompleteHandler(final TaskListenerAdapter listener) {
        this.listener = listener;
    }
    
    @Override
    public final void onSuccess(final Object o) {
        ((TaskCompletionSource)this.listener.listeners).task.trySetCanceled();
    }
}
