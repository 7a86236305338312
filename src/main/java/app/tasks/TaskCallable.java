/*
 * Computes a value from a finished Task and may throw any Exception.
 */
package app.tasks;

public interface TaskCallable
{
    Object call(final Task task) throws Exception;
}
