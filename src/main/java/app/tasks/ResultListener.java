/*
 * Callback handed a task's result object through onSuccess.
 */
package app.tasks;

public interface ResultListener
{
    void onSuccess(final Object result);
}
