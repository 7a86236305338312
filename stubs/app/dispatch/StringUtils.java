package app.dispatch;

/**
 * Stands for an R8 outline that takes a value only to drop it (a result the library ignores).
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static void consume(Object value) {
    }
}
