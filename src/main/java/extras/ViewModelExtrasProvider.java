/*
 * Keeps a reference to the activity and asks it for its default creation extras on every invoke,
 * so the view model gets the values current at its creation.
 */
package extras;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

/**
 * Supplies the activity's default creation extras to its view model delegate (DocumentDetailActivity).
 */
public final class ViewModelExtrasProvider implements Function0 {
    public final ComponentActivity activity;

    public final int kind;

    public ViewModelExtrasProvider(ComponentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return activity.getDefaultViewModelCreationExtras();
    }
}
