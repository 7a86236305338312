/*
 * A Kotlin Function0 that returns the ViewModelStore of a lazily created ViewModelStoreOwner, for
 * code that expects a store supplier. kind is kept from construction, but every branch of both
 * switches does the same thing. Any kind, including values outside 0 to 9, therefore returns the
 * store of viewModelLazy's value. The owner is created on the first invoke, and Kotlin's Lazy
 * returns that same owner on later calls.
 */
package app.listing;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    public final int kind;
    /**
     * Its value must implement ViewModelStoreOwner, or the cast in getViewModelStore throws
     * ClassCastException.
     */
    public final Lazy viewModelLazy;

    public ViewModelStoreSupplier(Lazy storeOwnerSupplier, int kind) {
        // super(0) gives the lambda an arity of zero, matching Function0.
        super(0);
        this.kind = kind;
        this.viewModelLazy = storeOwnerSupplier;
    }

    // every kind reads the store of the lazily created owner
    public final ViewModelStore getViewModelStore() {
        switch (kind) {
            case 9:
                return ((ViewModelStoreOwner) viewModelLazy.getValue()).getViewModelStore();
            case 8:
                return ((ViewModelStoreOwner) viewModelLazy.getValue()).getViewModelStore();
            case 7:
                return ((ViewModelStoreOwner) viewModelLazy.getValue()).getViewModelStore();
            case 6:
                return ((ViewModelStoreOwner) viewModelLazy.getValue()).getViewModelStore();
            case 5:
                return ((ViewModelStoreOwner) viewModelLazy.getValue()).getViewModelStore();
            case 4:
                return ((ViewModelStoreOwner) viewModelLazy.getValue()).getViewModelStore();
            case 3:
                return ((ViewModelStoreOwner) viewModelLazy.getValue()).getViewModelStore();
            case 2:
                return ((ViewModelStoreOwner) viewModelLazy.getValue()).getViewModelStore();
            case 1:
                return ((ViewModelStoreOwner) viewModelLazy.getValue()).getViewModelStore();
            case 0:
            default:
                return ((ViewModelStoreOwner) viewModelLazy.getValue()).getViewModelStore();
        }
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 9:
                return getViewModelStore();
            case 8:
                return getViewModelStore();
            case 7:
                return getViewModelStore();
            case 6:
                return getViewModelStore();
            case 5:
                return getViewModelStore();
            case 4:
                return getViewModelStore();
            case 3:
                return getViewModelStore();
            case 2:
                return getViewModelStore();
            case 1:
                return getViewModelStore();
            case 0:
            default:
                return getViewModelStore();
        }
    }
}
