/*
 * owner is kept as an Object and cast only inside invoke. The wrong type therefore fails with
 * ClassCastException at call time rather than at construction. Example: kind 5 gives 5 % 2 = 1, so
 * the store is returned, and kind -5 gives -1, also not 0, so it returns the store too. Kind 0 or
 * 2 returns the factory.
 */
package producers;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

/**
 * A screen's view model delegate's store and factory producers, one class for every screen: an odd
 * kind gives the owner's view model store, an even kind its default view model factory.
 */
public class ActivityProducer implements Function0<Object> {
    public final Object owner;
    public final int kind;

    public ActivityProducer(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind % 2 != 0) {
            return ((ViewModelStoreOwner) owner).getViewModelStore();
        }
        return ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory();
    }
}
