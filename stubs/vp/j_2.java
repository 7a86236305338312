package vp;

import kotlin.jvm.internal.Lambda;

/** Stands for kotlin.jvm.internal.Lambda under its R8 name (j_2). */
public abstract class j_2<R> extends Lambda<R> {

    public j_2(int arity) {
        super(arity);
    }
}
