/*
 * Lets Java build a kotlin Lazy from a Function0; getValue and isInitialized pass straight to the
 * wrapped delegate.
 */
package jp;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * A value made on first use by its initializer, once, as kotlin's lazy makes it.
 */
public final class Lazy implements kotlin.Lazy<Object> {
    private final kotlin.Lazy<Object> delegate;

    public Lazy(Function0<?> initializer) {
        // LazyKt.lazy defaults to synchronized mode, so concurrent first reads run the initializer
        // once.
        this.delegate = LazyKt.lazy((Function0<Object>) initializer);
    }

    @Override
    public Object getValue() {
        return delegate.getValue();
    }

    @Override
    public boolean isInitialized() {
        return delegate.isInitialized();
    }
}
