/*
 * Callback handed the exception of a failed task through onFailure.
 */
package app.tasks;

public interface FailureListener
{
    void onFailure(final Exception exception);
}
