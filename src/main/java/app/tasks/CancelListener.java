/*
 * Single no-argument callback, onCanceled, for a canceled task.
 */
package app.tasks;

public interface CancelListener
{
    void onCanceled();
}
