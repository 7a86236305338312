package m3;

import android.content.Context;

import androidx.core.content.ContextCompat;

import java.util.concurrent.Executor;

/**
 * Stands for androidx.core's ContextCompat under an R8 name (h_2): the static a is its lock object,
 * a(context, permission) is checkSelfPermission, c(context) is getMainExecutor.
 */
public final class h_2 {

    public static final Object a = new Object();

    private h_2() {
    }

    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static Executor c(Context context) {
        return ContextCompat.getMainExecutor(context);
    }
}
