/*
 * Unchecked exception that carries another Throwable as its cause.
 */
package app.tasks;

public final class TaskRuntimeException extends RuntimeException
{
    public TaskRuntimeException(final Throwable cause) {
        super(cause);
    }
}
