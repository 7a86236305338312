package com.bumptech.glide;

import android.content.Context;

import androidx.core.content.PermissionChecker;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleKt;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Stands for R8's merge of lifecycle-ktx's Lifecycle.coroutineScope, androidx.core's
 * PermissionChecker and a date formatter (c_2).
 */
public final class c_2 {

    private c_2() {
    }

    /** LifecycleKt.getCoroutineScope. */
    public static LifecycleCoroutineScope j(Lifecycle lifecycle) {
        return LifecycleKt.getCoroutineScope(lifecycle);
    }

    /** PermissionChecker.checkSelfPermission: 0 granted, -1 denied. */
    public static int c(Context context, String permission) {
        return PermissionChecker.checkSelfPermission(context, permission);
    }

    /** Formats the time in milliseconds with the pattern, in the device's locale. */
    public static String k(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
