package app.imaging;

/**
 * Stands for CameraX's ProcessingException with its message and cause (the real one takes neither).
 */
public class ProcessingException extends Exception {
    public ProcessingException(String message, Throwable cause) {
        super(message, cause);
    }
}
