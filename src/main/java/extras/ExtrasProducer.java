/*
 * Each invoke casts owner to HasDefaultViewModelProviderFactory and returns its default creation
 * extras as they are at that call, not as they were when the producer was built.
 */
package extras;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import kotlin.jvm.functions.Function0;

/**
 * A screen's view model delegate's creation extras producer: the owner's default creation extras,
 * whatever the kind.
 */
public class ExtrasProducer implements Function0<Object> {
    public final Object owner;
    public final int kind;

    public ExtrasProducer(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // An owner lacking that interface fails here with ClassCastException.
        return ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
    }
}
