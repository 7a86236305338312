/*
 * Checked exception type that carries a message and, optionally, an underlying cause.
 */
package app.runtime;

public final class AppException extends Exception {
    public AppException(String message) {
        super(message);
    }

    public AppException(String message, Throwable cause) {
        super(message, cause);
    }
}
