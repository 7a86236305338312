/*
 * Callback handed the finished Task; ListenerQueue.flush calls it for each queued entry.
 */
package app.tasks;

public interface TaskCompleteListener
{
    void onComplete(final Task task);
}
