/*
 * Cuts a time string down to a prefix of a chosen length.
 */
package app.text;

/** Shortens the backend's times ("HH:mm:ss") to what the lists show ("HH:mm"). */
public final class TimeFormatter {

    private TimeFormatter() {
    }

    /** The first {@code length} characters of {@code time}, or all of it when it is shorter. */
    public static String formatTime(int length, String time) {
        // Math.min keeps the end index in range, so formatTime(5, "9:30") returns "9:30" instead
        // of throwing; a negative length still throws.
        return time.substring(0, Math.min(length, time.length()));
    }
}
