/*
 * Supplies the CreationExtras for a view model as a no-argument function. invoke passes to
 * createExtras, which forces the Lazy to get a ViewModelStoreOwner. It returns that owner's
 * default creation extras when the owner also implements HasDefaultViewModelProviderFactory, or
 * CreationExtras.Empty otherwise. The Lazy is read on each call rather than at construction, so
 * the owner need not exist until the extras are first asked for. Nothing is cached here; repeated
 * calls ask the owner again.
 */
package app.listing;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Resolves the creation extras of the lazily obtained owner; every id runs the same lookup.
public final class ViewModelCreationExtrasLambda extends Lambda implements Function0 {
    /**
     * Only selects a switch arm. Values outside 0 to 9, such as -1 or 42, land in the default arm,
     * whose result matches the numbered arms.
     */
    public final int id;
    /**
     * Must yield a ViewModelStoreOwner or null when read; any other value throws
     * ClassCastException in createExtras. An exception from the Lazy itself propagates out of
     * invoke.
     */
    public final Lazy viewModelLazy;

    public ViewModelCreationExtrasLambda(Lazy viewModelLazy, int i) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.id = i;
        this.viewModelLazy = viewModelLazy;
    }

    public final CreationExtras createExtras() {
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
        switch (this.id) {
            case 0:
                // A null owner passes the cast but fails instanceof, so it yields
                // CreationExtras.Empty rather than a NullPointerException.
                ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) this.viewModelLazy.getValue();
                // An androidx Fragment or ComponentActivity implements
                // HasDefaultViewModelProviderFactory, so for such an owner this arm returns its
                // own default extras.
                if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) viewModelStoreOwner;
                } else {
                    hasDefaultViewModelProviderFactory = null;
                }
                // The no-factory case returns CreationExtras.Empty rather than null, so callers
                // get an extras object in both cases.
                return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 1:
                // Worked case: id 1 with an owner that only implements ViewModelStoreOwner skips
                // the cast, leaves the local null and returns CreationExtras.Empty.
                ViewModelStoreOwner viewModelStoreOwner2 = (ViewModelStoreOwner) this.viewModelLazy.getValue();
                if (viewModelStoreOwner2 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) viewModelStoreOwner2;
                } else {
                    hasDefaultViewModelProviderFactory = null;
                }
                return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 2:
                ViewModelStoreOwner viewModelStoreOwner3 = (ViewModelStoreOwner) this.viewModelLazy.getValue();
                if (viewModelStoreOwner3 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) viewModelStoreOwner3;
                } else {
                    hasDefaultViewModelProviderFactory = null;
                }
                return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 3:
                // The local hasDefaultViewModelProviderFactory is declared once before the switch
                // and reassigned in each arm. Every arm sets it on both branches before reading
                // it.
                ViewModelStoreOwner viewModelStoreOwner4 = (ViewModelStoreOwner) this.viewModelLazy.getValue();
                if (viewModelStoreOwner4 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) viewModelStoreOwner4;
                } else {
                    hasDefaultViewModelProviderFactory = null;
                }
                return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 4:
                // Each arm calls getValue afresh. A Lazy computes its value on first access and
                // returns that same value afterwards, so repeated invokes read one owner.
                ViewModelStoreOwner viewModelStoreOwner5 = (ViewModelStoreOwner) this.viewModelLazy.getValue();
                if (viewModelStoreOwner5 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) viewModelStoreOwner5;
                } else {
                    hasDefaultViewModelProviderFactory = null;
                }
                return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 5:
                ViewModelStoreOwner viewModelStoreOwner6 = (ViewModelStoreOwner) this.viewModelLazy.getValue();
                if (viewModelStoreOwner6 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) viewModelStoreOwner6;
                } else {
                    hasDefaultViewModelProviderFactory = null;
                }
                return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 6:
                ViewModelStoreOwner viewModelStoreOwner7 = (ViewModelStoreOwner) this.viewModelLazy.getValue();
                if (viewModelStoreOwner7 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) viewModelStoreOwner7;
                } else {
                    hasDefaultViewModelProviderFactory = null;
                }
                return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 7:
                ViewModelStoreOwner viewModelStoreOwner8 = (ViewModelStoreOwner) this.viewModelLazy.getValue();
                if (viewModelStoreOwner8 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) viewModelStoreOwner8;
                } else {
                    hasDefaultViewModelProviderFactory = null;
                }
                return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 8:
                ViewModelStoreOwner viewModelStoreOwner9 = (ViewModelStoreOwner) this.viewModelLazy.getValue();
                if (viewModelStoreOwner9 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) viewModelStoreOwner9;
                } else {
                    hasDefaultViewModelProviderFactory = null;
                }
                return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 9:
                ViewModelStoreOwner viewModelStoreOwner10 = (ViewModelStoreOwner) this.viewModelLazy.getValue();
                if (viewModelStoreOwner10 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) viewModelStoreOwner10;
                } else {
                    hasDefaultViewModelProviderFactory = null;
                }
                return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            default:
                // Reached for every id other than 0 to 9. Its body matches the numbered arms line
                // for line, so a change to one arm must be made in all eleven to keep ids
                // equivalent.
                ViewModelStoreOwner viewModelStoreOwner11 = (ViewModelStoreOwner) this.viewModelLazy.getValue();
                if (viewModelStoreOwner11 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) viewModelStoreOwner11;
                } else {
                    hasDefaultViewModelProviderFactory = null;
                }
                // Returns the same kind of value as the numbered arms: the owner's default extras
                // or CreationExtras.Empty.
                return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every arm, numbered or default, delegates to createExtras, which switches on the same id
        // again. The result is returned as Object to satisfy Function0.
        switch (this.id) {
            case 0:
                return createExtras();
            case 1:
                return createExtras();
            case 2:
                return createExtras();
            case 3:
                return createExtras();
            case 4:
                return createExtras();
            case 5:
                return createExtras();
            case 6:
                return createExtras();
            case 7:
                return createExtras();
            case 8:
                return createExtras();
            case 9:
                return createExtras();
            default:
                return createExtras();
        }
    }
}
