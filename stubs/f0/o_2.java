package f0;

import jp.d_2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/**
 * Stands for R8's merge under one name (o_2) of an outline ({@code F}: appends a string and a
 * character, and gives the text) and Kotlin's {@code lazy(NONE, initializer)} ({@code I}), which
 * fragment-ktx's viewModels() uses for its owner.
 */
public final class o_2 {

    private o_2() {
    }

    public static String F(StringBuilder builder, String text, char last) {
        builder.append(text);
        builder.append(last);
        return builder.toString();
    }

    /** lazy(LazyThreadSafetyMode.NONE, initializer), as the kotlin.Lazy jp.d_2 stands for; kind is R8's. */
    public static <T> d_2<T> I(Function0<? extends T> initializer, int kind) {
        // kind is not read, so every call builds the same kind of lazy, with no locking.
        Lazy<T> lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer);
        return new d_2<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }
}
