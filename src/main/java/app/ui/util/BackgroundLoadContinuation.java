/*
 * Continuation object for MediaStoreUtils.loadInBackground. It carries the caller's continuation,
 * the source instance and a t_2 slot, and on resumption passes itself back into loadInBackground.
 */
package app.ui.util;

import kotlin.coroutines.Continuation;

import pp.c_2;

import vp.t_2;

public final class BackgroundLoadContinuation extends c_2 {

    public final MediaStoreUtils source;

    public Object resultValue;

    public t_2 owner;

    public int signState;

    public BackgroundLoadContinuation(MediaStoreUtils mediaStoreUtils, Continuation continuation) {
        super(continuation);
        this.source = mediaStoreUtils;
    }

    @Override
    public final Object n(Object obj) {
        this.resultValue = obj;
        this.signState |= Integer.MIN_VALUE;
        return this.source.loadInBackground(null, this);
    }
}
