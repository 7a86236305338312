/*
 * Runtime exception for extraction failures that carries an integer error code; constructors
 * without a reason set it to -1, and the others store the given reason, with or without a cause.
 */
package app.ads2;

public final class ExtractionException extends RuntimeException {
    public final int errorCode;

    public ExtractionException(String message) {
        super(message);
        this.errorCode = -1;
    }

    public ExtractionException(String message, int reason) {
        super(message);
        this.errorCode = reason;
    }

    public ExtractionException(String message, Exception cause) {
        super(message, cause);
        this.errorCode = -1;
    }

    public ExtractionException(String message, Exception cause, int reason) {
        super(message, cause);
        this.errorCode = reason;
    }
}
