/*
 * Lets one class serve as either lambda a view model delegate needs, with kind choosing which.
 */
package providers;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

/**
 * Supplies a view model delegate (board activities) with the activity's view model store (odd kinds) or its
 * default view model factory (even kinds).
 */
public final class ProviderLambda implements Function0 {
    public final ComponentActivity activity;

    public final int kind;

    public ProviderLambda(ComponentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Parity decides: kind 0 or 2 gives the factory and kind 1 or 3 the store. A negative odd
        // kind also gives the store, because its remainder is -1.
        return kind % 2 == 0 ? activity.getDefaultViewModelProviderFactory() : activity.getViewModelStore();
    }
}
