/*
 * Wraps a no-argument Kotlin function and casts its result according to a type code chosen by the
 * caller. Types 0 to 11 return the provider's value as a ViewModelStoreOwner through getStore. Any
 * other type returns it as a List, and an SSLPeerUnverifiedException from the provider gives an
 * empty list.
 */
package app.dailyinfo;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.Collections;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class StoreProvider extends Lambda implements Function0 {
    /**
     * Selects the cast in invoke; 0 to 11 mean a store owner, any other value means a list.
     */
    public final int type;
    public final Function0 provider;

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return getStore();
            case 1:
                return getStore();
            case 2:
                return getStore();
            case 3:
                return getStore();
            case 4:
                return getStore();
            case 5:
                return getStore();
            case 6:
                return getStore();
            case 7:
                return getStore();
            case 8:
                return getStore();
            case 9:
                return getStore();
            case 10:
                return getStore();
            case 11:
                return getStore();
            default:
                List list;
                try {
                    // The provider may throw this checked exception without declaring it
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    // The provider is invoked again on each call and its result is not cached; a
                    // non-List value throws ClassCastException here.
                    list = (List) this.provider.invoke();
                } catch (SSLPeerUnverifiedException e) {
                    // Collections.emptyList is immutable, so callers cannot add to the list
                    // returned in this case.
                    list = Collections.emptyList();
                }
                return list;
        }
    }

    /**
     * Every branch performs the same cast. Any value other than a ViewModelStoreOwner fails here with
     * ClassCastException.
     */
    public final ViewModelStoreOwner getStore() {
        switch (this.type) {
            case 0:
                return (ViewModelStoreOwner) this.provider.invoke();
            case 1:
                return (ViewModelStoreOwner) this.provider.invoke();
            case 2:
                return (ViewModelStoreOwner) this.provider.invoke();
            case 3:
                return (ViewModelStoreOwner) this.provider.invoke();
            case 4:
                return (ViewModelStoreOwner) this.provider.invoke();
            case 5:
                return (ViewModelStoreOwner) this.provider.invoke();
            case 6:
                return (ViewModelStoreOwner) this.provider.invoke();
            case 7:
                return (ViewModelStoreOwner) this.provider.invoke();
            case 8:
                return (ViewModelStoreOwner) this.provider.invoke();
            case 9:
                return (ViewModelStoreOwner) this.provider.invoke();
            case 10:
                return (ViewModelStoreOwner) this.provider.invoke();
            default:
                return (ViewModelStoreOwner) this.provider.invoke();
        }
    }

    public StoreProvider(Function0 provider, int i) {
        // Kotlin's Lambda takes the function's arity, which is 0 to match Function0.
        super(0);
        this.type = i;
        this.provider = provider;
    }
}
