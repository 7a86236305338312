/*
 * Static wrappers over android.util.Log that use the fixed tag Logger, except warn, which takes
 * its own tag.
 */
package logging;

import android.util.Log;

/**
 * The log calls of the camera, media and download code, handed on to android.util.Log.
 */
public final class Logger {

    private static final String TAG = "Logger";

    private Logger() {
    }

    public static void error(String message) {
        // valueOf turns a null message into the text null, which Log.e would otherwise reject.
        Log.e(TAG, String.valueOf(message));
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void d(String format, Object[] args) {
        // A format that does not match args throws from String.format.
        Log.d(TAG, String.format(format, args));
    }

    public static void log(Object[] args) {
        Log.i(TAG, java.util.Arrays.toString(args));
    }
}
