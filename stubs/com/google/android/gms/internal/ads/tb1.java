package com.google.android.gms.internal.ads;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Stands for R8's merge of Kotlin's Intrinsics, coroutines' launch and Hilt's main-thread cache
 * (tb1); each member hands on to the real function.
 */
public final class tb1 {

    /** Hilt ThreadUtil's cached main thread. */
    public static Thread a;

    private tb1() {
    }

    /** Intrinsics.checkNotNullParameter, name first. */
    public static void g(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** Intrinsics.checkNotNullExpressionValue, expression first. */
    public static void f(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Intrinsics.areEqual. */
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Intrinsics.checkNotNull. */
    public static void d(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** Intrinsics.throwUninitializedPropertyAccessException. */
    public static void D(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Intrinsics.compare(int, int). */
    public static int i(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    /** Intrinsics.compare(long, long). */
    public static int j(long first, long second) {
        return Intrinsics.compare(first, second);
    }

    /** Intrinsics.stringPlus. */
    public static String B(String self, Object other) {
        return Intrinsics.stringPlus(self, other);
    }

    /**
     * BuildersKt.launch in its $default form: bit 1 of mask leaves the context to
     * EmptyCoroutineContext, bit 2 leaves the start to DEFAULT (start 0 after R8's enum unboxing).
     */
    public static Job t(CoroutineScope scope, CoroutineContext context, int start,
            Function2<? super CoroutineScope, ? super Continuation<? super kotlin.Unit>, ?> block, int mask) {
        // A null context falls back to EmptyCoroutineContext here even when bit 1 of mask is
        // clear, where Kotlin's launch$default would replace the context only when that bit is
        // set.
        if ((mask & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        CoroutineStart coroutineStart = (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start];
        return BuildersKt.launch(scope, context, coroutineStart, block);
    }
}
