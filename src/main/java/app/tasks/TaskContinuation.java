/*
 * Maps a task's result to a further Task to continue with.
 */
package app.tasks;

public interface TaskContinuation
{
    Task then(final Object result);
}
