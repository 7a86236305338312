package com.google.android.gms.internal.ads;

import android.content.Context;

import androidx.browser.customtabs.CustomTabsClient;

import com.google.firebase.storage.b_2;

import dagger.hilt.EntryPoints;

import kotlin.ResultKt;
import kotlin.math.MathKt;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

/**
 * Stands for R8's merge of Kotlin's Result and math helpers, RxJava's error hook, Hilt's entry
 * points, Dagger's and Guava's checks, Firebase Storage, the Custom Tabs package lookup, GMS
 * measurement's script interpreter checks and Play Core's reflection helpers (kn0).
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
        // Hands the error on exactly as given; RxJava's onError first wraps errors that are not
        // known bugs in UndeliverableException and prints the stack trace.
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

    /** Play Core's reflection: the field of that name declared in obj's class or a superclass, made accessible. */
    public static Field d2(String name, Object obj) {
        for (Class<?> type = obj.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
                // Looks in the superclass next.
            }
        }
        throw new IllegalStateException(String.format("Field %s not found in %s", name, obj.getClass().getName()));
    }

    /** Play Core's reflection: calls obj's three-argument method (type1, File, type3) and answers its result. */
    public static Object J1(Object obj, String name, Class<?> type1, Object arg1, File arg2, Class<?> type3, Object arg3) {
        return invoke(obj, name, new Class<?>[]{type1, File.class, type3}, arg1, arg2, arg3);
    }

    /** Play Core's reflection: calls obj's one-argument method and answers its result as resultType. */
    public static Object y1(Object obj, String name, Class<?> resultType, Class<?> type1, Object arg1) {
        return resultType.cast(invoke(obj, name, new Class<?>[]{type1}, arg1));
    }

    /** Play Core's reflection: the static DexFile.isDexOptNeeded(path) on the given DexFile class. */
    public static Boolean R1(Class<?> dexFileClass, String path) {
        try {
            Method method = dexFileClass.getDeclaredMethod("isDexOptNeeded", String.class);
            method.setAccessible(true);
            return (Boolean) method.invoke(null, path);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Failed to invoke isDexOptNeeded", e);
        }
    }

    private static Object invoke(Object obj, String name, Class<?>[] types, Object... args) {
        for (Class<?> type = obj.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Method method = type.getDeclaredMethod(name, types);
                method.setAccessible(true);
                return method.invoke(obj, args);
            } catch (NoSuchMethodException ignored) {
                // Looks in the superclass next.
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(String.format("Failed to invoke %s on %s", name, type.getName()), e);
            }
        }
        throw new IllegalStateException(String.format("Method %s not found in %s", name, obj.getClass().getName()));
    }
}
