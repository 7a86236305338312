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
 * PermissionChecker, a date formatter and the app's own tests of a page's yyyy-MM-dd date against
 * today (c_2).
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

    /** Whether the yyyy-MM-dd date is a day after today (no daily information yet, no edits). */
    public static boolean n(String date) {
        return date != null && !date.isEmpty() && date.compareTo(today()) > 0;
    }

    /** Whether the yyyy-MM-dd date is today. */
    public static boolean o(String date) {
        return today().equals(date);
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }
}
