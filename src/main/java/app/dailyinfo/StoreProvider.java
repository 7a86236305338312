package app.dailyinfo;

import androidx.lifecycle.ViewModelStoreOwner;

import support.util.Provider;
import lambda.LambdaBase;
import lists.EmptyLists;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

/**
 * The type chosen at construction picks the branch. Types 0 to 11 return the provider's value as a
 * store, and any other type treats it as a list.
 */
public final class StoreProvider extends LambdaBase implements Provider {
    public final int type;
    public final Provider provider;

    @Override
    public final Object get() {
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
                    list = (List) this.provider.get();
                } catch (SSLPeerUnverifiedException e) {
                    list = EmptyLists.EMPTY;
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
                return (ViewModelStoreOwner) this.provider.get();
            case 1:
                return (ViewModelStoreOwner) this.provider.get();
            case 2:
                return (ViewModelStoreOwner) this.provider.get();
            case 3:
                return (ViewModelStoreOwner) this.provider.get();
            case 4:
                return (ViewModelStoreOwner) this.provider.get();
            case 5:
                return (ViewModelStoreOwner) this.provider.get();
            case 6:
                return (ViewModelStoreOwner) this.provider.get();
            case 7:
                return (ViewModelStoreOwner) this.provider.get();
            case 8:
                return (ViewModelStoreOwner) this.provider.get();
            case 9:
                return (ViewModelStoreOwner) this.provider.get();
            case 10:
                return (ViewModelStoreOwner) this.provider.get();
            default:
                return (ViewModelStoreOwner) this.provider.get();
        }
    }

    public StoreProvider(Provider provider, int i) {
        super(0);
        this.type = i;
        this.provider = provider;
    }
}
