package up;

import kotlin.jvm.functions.Function1;

/** Stands for kotlin.jvm.functions.Function1 under its R8 name (c_2): c(p) is invoke(p). */
public interface c_2<P, R> extends Function1<P, R> {

    Object c(Object p);

    @Override
    @SuppressWarnings("unchecked")
    default R invoke(P p) {
        return (R) c(p);
    }
}
