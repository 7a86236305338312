/*
 * Example: kind 1 gives 1 % 2 = 1, so invoke returns the view model store, and kind 2 returns the
 * default factory. A negative odd kind yields -1, not 0, so it still picks the store.
 */
package producers;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

/**
 * Supplies a view model delegate (InviteMembersActivity and InjuryDetailActivity) with the activity's view model store (odd kinds) or its
 * default view model factory (even kinds).
 */
public final class ProducerCallback implements Function0 {
    public final ComponentActivity activity;

    public final int kind;

    public ProducerCallback(ComponentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return kind % 2 == 0 ? activity.getDefaultViewModelProviderFactory() : activity.getViewModelStore();
    }
}
