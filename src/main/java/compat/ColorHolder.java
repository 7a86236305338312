/*
 * Gives one new Object under nine static names and wraps four ContextCompat calls. Every alias
 * field refers to the same instance, so synchronizing on any one of them excludes code holding any
 * other. checkSelfPermission and checkPermission make the identical call.
 */
package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

import java.util.concurrent.Executor;

/**
 * ContextCompat's shared lock object, read under several names before a colour or permission
 * lookup, and the permission, executor and colour lookups themselves.
 */
public final class ColorHolder {

    /**
     * Created once, when the class initializes; the eight fields after it copy this reference
     * rather than making new objects.
     */
    public static final Object lock = new Object();
    public static final Object LOCK = lock;
    public static final Object instance = lock;
    public static final Object INSTANCE = lock;
    public static final Object shared = lock;
    public static final Object sharedObject = lock;
    public static final Object token = lock;
    public static final Object value = lock;
    public static final Object colors = lock;

    private ColorHolder() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        // Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for this app's own
        // process.
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static Executor getMainExecutor(Context context) {
        return ContextCompat.getMainExecutor(context);
    }

    public static int resolve(Context context, int colorId) {
        // colorId must name a colour resource, or Android throws Resources.NotFoundException.
        return ContextCompat.getColor(context, colorId);
    }
}
