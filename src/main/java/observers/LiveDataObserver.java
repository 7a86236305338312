/*
 * An androidx Observer that forwards each value to a Function1 handler. LiveData calls onChanged
 * on the main thread, and the handler's return value is discarded.
 */
package observers;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Observes a LiveData for a screen and hands each value to the screen's handler. kind only tells
 * the places apart; every kind hands the value on the same way.
 */
public final class LiveDataObserver implements Observer<Object> {
    public final int kind;
    public final Function1 handler;

    public LiveDataObserver(int kind, Function1 handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public void onChanged(Object value) {
        handler.invoke(value);
    }
}
