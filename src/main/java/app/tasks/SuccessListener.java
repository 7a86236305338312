/*
 * Callback handed the finished Task itself through onComplete.
 */
package app.tasks;

public interface SuccessListener
{
    void onComplete(final Task task);
}
