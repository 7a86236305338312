package app.errors;

import java.util.NoSuchElementException;

/**
 * Stands for an R8 outline that throws a library's "no such element" error with the message given.
 */
public final class Failures {
    private Failures() {
    }

    public static void raise(String message) {
        throw new NoSuchElementException(message);
    }
}
