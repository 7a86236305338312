/*
 * A no-argument function that reads the activity's default view model creation extras each time it
 * is invoked. Callers therefore get the extras as they are at that moment. kind is never read.
 */
package callbacks;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

/**
 * Supplies the activity's default creation extras to its view model delegate (MarketItemDetailActivity).
 */
public final class ActivityExtrasCallback implements Function0 {
    public final ComponentActivity activity;

    public final int kind;

    public ActivityExtrasCallback(ComponentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return activity.getDefaultViewModelCreationExtras();
    }
}
