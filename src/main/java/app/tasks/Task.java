/*
 * Abstract asynchronous result: queries for completion, success, cancellation, result and
 * exception; listener registration, with or without an Executor, that returns a Task for chaining;
 * and three ways to chain a follow-up, each returning a TaskImpl.
 */
package app.tasks;

import java.util.concurrent.Executor;

public abstract class Task
{
    public abstract Exception getException();
    
    public abstract Object getResult();
    
    public abstract Object peekResult();
    
    public abstract boolean isCanceled();
    
    public abstract boolean isComplete();
    
    public abstract boolean isSuccessful();
    
    public abstract Task addOnCanceledListener(final CancelListener listener);
    
    public abstract Task addOnCanceledListener(final Executor executor, final CancelListener listener);
    
    public abstract Task addOnCompleteListener(final Executor executor, final SuccessListener listener);
    
    public abstract Task addOnFailureListener(final FailureListener listener);
    
    public abstract Task addOnFailureListener(final Executor executor, final FailureListener listener);
    
    public abstract Task addOnSuccessListener(final ResultListener listener);
    
    public abstract Task addOnSuccessListener(final Executor executor, final ResultListener listener);
    
    /**
     * continueWith and continueWithTask take a TaskCallable given the finished task; onSuccessTask
     * takes a TaskContinuation given only the result and returning the next Task.
     */
    public abstract TaskImpl continueWith(final Executor executor, final TaskCallable callable);
    
    public abstract TaskImpl continueWithTask(final Executor executor, final TaskCallable callable);
    
    public abstract TaskImpl onSuccessTask(final Executor executor, final TaskContinuation continuation);
}
