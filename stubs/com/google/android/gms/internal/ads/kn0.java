package com.google.android.gms.internal.ads;

import android.content.Context;

import androidx.browser.customtabs.CustomTabsClient;

import com.google.firebase.storage.b_2;

import dagger.hilt.EntryPoints;

import kotlin.ResultKt;
import kotlin.math.MathKt;

import java.util.List;

/**
 * Stands for R8's merge of Kotlin's Result and math helpers, RxJava's error hook, Hilt's entry
 * points, Dagger's and Guava's checks, Firebase Storage, the Custom Tabs package lookup and GMS
 * measurement's script interpreter checks (kn0).
 */
public final class kn0 {

    private kn0() {
    }

    /** ResultKt.throwOnFailure. */
    public static void O(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** RxJavaPlugins.onError without a handler set: the thread's uncaught-exception handler gets it. */
    public static void A(Throwable error) {
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, error);
    }

    /** MathKt.roundToInt(float). */
    public static int H(float value) {
        return MathKt.roundToInt(value);
    }

    /** EntryPoints.get(component, entryPoint), the parameters swapped as R8 left them. */
    public static Object n(Class entryPoint, Object component) {
        return EntryPoints.get(component, entryPoint);
    }

    /** dagger.internal.Preconditions.checkNotNullFromProvides. */
    public static <T> T d(T value) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(value);
    }

    /** Guava CollectPreconditions.checkNonnegative. */
    public static int c(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    /** FirebaseStorage.getInstance(). */
    public static b_2 N() {
        return b_2.getInstance();
    }

    /** The package of a browser that supports Custom Tabs. */
    public static String i0(Context context) {
        return CustomTabsClient.getPackageName(context, null);
    }

    /** GMS measurement's script interpreter: an operation takes exactly count arguments. */
    public static void e2(List<?> arguments, String operation, int count) {
        if (arguments.size() != count) {
            throw new IllegalArgumentException(String.format("%s operation requires %s parameters found %s", operation, count, arguments.size()));
        }
    }

    /** GMS measurement's script interpreter: an operation takes at least count arguments. */
    public static void l2(List<?> arguments, String operation, int count) {
        if (arguments.size() < count) {
            throw new IllegalArgumentException(String.format("%s operation requires at least %s parameters found %s", operation, count, arguments.size()));
        }
    }

    /** GMS measurement's script interpreter: JavaScript's ToInt32 of a number. */
    public static int K0(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value) || value == 0.0) {
            return 0;
        }
        return (int) ((value > 0 ? 1 : -1) * Math.floor(Math.abs(value)) % 4294967296.0);
    }
}
