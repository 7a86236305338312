package vp;

/** Stands for kotlin.jvm.internal.Ref.ObjectRef under its R8 name (t_2): X is element. */
public final class t_2<T> {

    public T X;
}
