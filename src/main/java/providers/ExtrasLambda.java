/*
 * invoke returns the activity's default creation extras, read again on every call.
 * ComponentActivity includes the launching intent's extras, when there are any, as the default
 * arguments.
 */
package providers;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

/**
 * Supplies the activity's default creation extras to its view model delegate (board activities).
 */
public final class ExtrasLambda implements Function0 {
    public final ComponentActivity activity;

    public final int kind;

    public ExtrasLambda(ComponentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return activity.getDefaultViewModelCreationExtras();
    }
}
