package app.extras;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

/**
 * Supplies the activity's default creation extras to its view model delegate (ReflectionActivity).
 */
public final class CreationExtrasProducer implements Function0 {
    public final ComponentActivity activity;

    public final int kind;

    public CreationExtrasProducer(ComponentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return activity.getDefaultViewModelCreationExtras();
    }
}
