package com.bumptech.glide;

import android.content.Context;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.l0_2;

import kotlinx.coroutines.flow.Flow;

/**
 * Stands for R8's merge of lifecycle-ktx (asLiveData, lifecycleScope), media3's Assertions and
 * CameraX's ContextUtil (d_2); each member hands on to the real function or does exactly its check.
 */
public final class d_2 {

    private d_2() {
    }

    /** FlowLiveDataConversions.asLiveData(flow), as the LiveData stand-in that also answers e(owner, observer). */
    public static <T> l0_2<T> d(Flow<T> flow) {
        return new l0_2<>(FlowLiveDataConversions.asLiveData(flow));
    }

    /** LifecycleOwnerKt.getLifecycleScope. */
    public static LifecycleCoroutineScope D(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /** media3 Assertions.checkState(expression). */
    public static void j(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /** media3 Assertions.checkStateNotNull(reference). */
    public static <T> T k(T reference) {
        if (reference == null) {
            throw new IllegalStateException();
        }
        return reference;
    }

    /** CameraX ContextUtil.getPersistentApplicationContext: the application context. */
    public static Context A(Context context) {
        Context application = context.getApplicationContext();
        return application != null ? application : context;
    }
}
