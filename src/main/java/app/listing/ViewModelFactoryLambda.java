/*
 * Supplies the ViewModelProvider.Factory for a view model as a no-argument function. invoke
 * delegates to createFactory, which forces the Lazy to get a ViewModelStoreOwner. It uses that
 * owner's default factory when the owner implements HasDefaultViewModelProviderFactory and returns
 * a non-null one. Otherwise it takes the default factory of the fragment held in owner and passes
 * it to tb1.f before returning it. The Lazy and the fragment are both read on each call, not at
 * construction.
 */
package app.listing;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.google.android.gms.internal.ads.tb1;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Uses the owner's default factory, falling back to the fragment's; every id runs the same lookup.
public final class ViewModelFactoryLambda extends Lambda implements Function0 {
    /**
     * Only selects a switch arm in createFactory and invoke. Values outside 0 to 9, such as -1,
     * land in the default arm, whose body matches the numbered ones.
     */
    public final int id;
    /**
     * Consulted only on the fallback path. When the Lazy's owner supplies a factory, this fragment
     * is not asked.
     */
    public final Fragment owner;
    /**
     * Must yield a ViewModelStoreOwner or null; another type throws ClassCastException. An
     * exception from the Lazy propagates out of invoke.
     */
    public final Lazy viewModelLazy;

    /**
     * Parameter order differs from the fields' declaration order: the fragment comes first, then
     * the Lazy, then the id.
     */
    public ViewModelFactoryLambda(Fragment fragment, Lazy viewModelLazy, int i) {
        // Arity 0 matches Function0.
        super(0);
        this.id = i;
        this.owner = fragment;
        this.viewModelLazy = viewModelLazy;
    }

    public final ViewModelProvider.Factory createFactory() {
        // Declared before the switch and assigned on every path of each arm, either inside the
        // condition or in the fallback block, so Java accepts the read at the return.
        ViewModelProvider.Factory viewModelFactoryCreate;
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
        switch (this.id) {
            case 0:
                // A null owner passes the cast but fails instanceof, so it goes straight to the
                // fragment's factory.
                ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) this.viewModelLazy.getValue();
                if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) viewModelStoreOwner;
                } else {
                    hasDefaultViewModelProviderFactory = null;
                }
                // The || short-circuits: when the local is null the getter is not called and the
                // assignment inside the condition does not run, so the fallback block supplies the
                // value. When the owner's getter returns null, the assignment runs and stores
                // null, and the fallback then overwrites it.
                if (hasDefaultViewModelProviderFactory == null || (viewModelFactoryCreate = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) == null) {
                    // Worked case: id 0 with an owner that is only a ViewModelStoreOwner reaches
                    // this line and returns the factory of the fragment held in owner.
                    viewModelFactoryCreate = this.owner.getDefaultViewModelProviderFactory();
                    // The fallback result is passed to tb1.f with the name
                    // defaultViewModelProviderFactory; the owner's own factory skips this call.
                    tb1.f("defaultViewModelProviderFactory", viewModelFactoryCreate);
                }
                // Worked case: the owner is a Fragment whose getDefaultViewModelProviderFactory
                // returns a non-null factory. The condition is false, so that factory is returned
                // with no fallback.
                return viewModelFactoryCreate;
            case 1:
                ViewModelStoreOwner viewModelStoreOwner2 = (ViewModelStoreOwner) this.viewModelLazy.getValue();
                if (viewModelStoreOwner2 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) viewModelStoreOwner2;
                } else {
                    hasDefaultViewModelProviderFactory = null;
                }
                // Worked case: id 1 with an owner that implements
                // HasDefaultViewModelProviderFactory but returns null from the getter stores null,
                // enters the block and ends with the fragment's factory.
                if (hasDefaultViewModelProviderFactory == null || (viewModelFactoryCreate = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) == null) {
                    viewModelFactoryCreate = this.owner.getDefaultViewModelProviderFactory();
                    tb1.f("defaultViewModelProviderFactory", viewModelFactoryCreate);
                }
                return viewModelFactoryCreate;
            case 2:
                // Each arm calls getValue again. A Lazy computes its value once and hands back
                // that same value later, so every invoke reads the same owner.
                ViewModelStoreOwner viewModelStoreOwner3 = (ViewModelStoreOwner) this.viewModelLazy.getValue();
                if (viewModelStoreOwner3 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) viewModelStoreOwner3;
                } else {
                    hasDefaultViewModelProviderFactory = null;
                }
                if (hasDefaultViewModelProviderFactory == null || (viewModelFactoryCreate = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) == null) {
                    viewModelFactoryCreate = this.owner.getDefaultViewModelProviderFactory();
                    tb1.f("defaultViewModelProviderFactory", viewModelFactoryCreate);
                }
                return viewModelFactoryCreate;
            case 3:
                ViewModelStoreOwner viewModelStoreOwner4 = (ViewModelStoreOwner) this.viewModelLazy.getValue();
                if (viewModelStoreOwner4 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) viewModelStoreOwner4;
                } else {
                    hasDefaultViewModelProviderFactory = null;
                }
                // Arms 1 through 9 repeat arm 0 exactly. A change to the lookup has to be copied
                // into all eleven arms, or ids would start returning different factories.
                if (hasDefaultViewModelProviderFactory == null || (viewModelFactoryCreate = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) == null) {
                    viewModelFactoryCreate = this.owner.getDefaultViewModelProviderFactory();
                    tb1.f("defaultViewModelProviderFactory", viewModelFactoryCreate);
                }
                return viewModelFactoryCreate;
            case 4:
                ViewModelStoreOwner viewModelStoreOwner5 = (ViewModelStoreOwner) this.viewModelLazy.getValue();
                if (viewModelStoreOwner5 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) viewModelStoreOwner5;
                } else {
                    hasDefaultViewModelProviderFactory = null;
                }
                if (hasDefaultViewModelProviderFactory == null || (viewModelFactoryCreate = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) == null) {
                    viewModelFactoryCreate = this.owner.getDefaultViewModelProviderFactory();
                    tb1.f("defaultViewModelProviderFactory", viewModelFactoryCreate);
                }
                return viewModelFactoryCreate;
            case 5:
                ViewModelStoreOwner viewModelStoreOwner6 = (ViewModelStoreOwner) this.viewModelLazy.getValue();
                if (viewModelStoreOwner6 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) viewModelStoreOwner6;
                } else {
                    hasDefaultViewModelProviderFactory = null;
                }
                if (hasDefaultViewModelProviderFactory == null || (viewModelFactoryCreate = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) == null) {
                    // Nothing is cached: each invoke repeats both lookups. A call that found a
                    // factory on the owner does not stop later calls from checking the owner
                    // again.
                    viewModelFactoryCreate = this.owner.getDefaultViewModelProviderFactory();
                    tb1.f("defaultViewModelProviderFactory", viewModelFactoryCreate);
                }
                return viewModelFactoryCreate;
            case 6:
                ViewModelStoreOwner viewModelStoreOwner7 = (ViewModelStoreOwner) this.viewModelLazy.getValue();
                if (viewModelStoreOwner7 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) viewModelStoreOwner7;
                } else {
                    hasDefaultViewModelProviderFactory = null;
                }
                if (hasDefaultViewModelProviderFactory == null || (viewModelFactoryCreate = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) == null) {
                    viewModelFactoryCreate = this.owner.getDefaultViewModelProviderFactory();
                    tb1.f("defaultViewModelProviderFactory", viewModelFactoryCreate);
                }
                return viewModelFactoryCreate;
            case 7:
                ViewModelStoreOwner viewModelStoreOwner8 = (ViewModelStoreOwner) this.viewModelLazy.getValue();
                if (viewModelStoreOwner8 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) viewModelStoreOwner8;
                } else {
                    hasDefaultViewModelProviderFactory = null;
                }
                if (hasDefaultViewModelProviderFactory == null || (viewModelFactoryCreate = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) == null) {
                    viewModelFactoryCreate = this.owner.getDefaultViewModelProviderFactory();
                    tb1.f("defaultViewModelProviderFactory", viewModelFactoryCreate);
                }
                return viewModelFactoryCreate;
            case 8:
                ViewModelStoreOwner viewModelStoreOwner9 = (ViewModelStoreOwner) this.viewModelLazy.getValue();
                if (viewModelStoreOwner9 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) viewModelStoreOwner9;
                } else {
                    hasDefaultViewModelProviderFactory = null;
                }
                if (hasDefaultViewModelProviderFactory == null || (viewModelFactoryCreate = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) == null) {
                    viewModelFactoryCreate = this.owner.getDefaultViewModelProviderFactory();
                    tb1.f("defaultViewModelProviderFactory", viewModelFactoryCreate);
                }
                return viewModelFactoryCreate;
            case 9:
                ViewModelStoreOwner viewModelStoreOwner10 = (ViewModelStoreOwner) this.viewModelLazy.getValue();
                if (viewModelStoreOwner10 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) viewModelStoreOwner10;
                } else {
                    hasDefaultViewModelProviderFactory = null;
                }
                if (hasDefaultViewModelProviderFactory == null || (viewModelFactoryCreate = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) == null) {
                    viewModelFactoryCreate = this.owner.getDefaultViewModelProviderFactory();
                    tb1.f("defaultViewModelProviderFactory", viewModelFactoryCreate);
                }
                return viewModelFactoryCreate;
            default:
                // Reached for any id outside 0 to 9; it has the same body and gives the same
                // result as the numbered arms.
                ViewModelStoreOwner viewModelStoreOwner11 = (ViewModelStoreOwner) this.viewModelLazy.getValue();
                if (viewModelStoreOwner11 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) viewModelStoreOwner11;
                } else {
                    hasDefaultViewModelProviderFactory = null;
                }
                if (hasDefaultViewModelProviderFactory == null || (viewModelFactoryCreate = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) == null) {
                    viewModelFactoryCreate = this.owner.getDefaultViewModelProviderFactory();
                    tb1.f("defaultViewModelProviderFactory", viewModelFactoryCreate);
                }
                // Returns either the owner's non-null default factory or the fragment's default
                // factory.
                return viewModelFactoryCreate;
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every arm, numbered or default, delegates to createFactory, which switches on the same
        // id again. The Factory is returned as Object for Function0.
        switch (this.id) {
            case 0:
                return createFactory();
            case 1:
                return createFactory();
            case 2:
                return createFactory();
            case 3:
                return createFactory();
            case 4:
                return createFactory();
            case 5:
                return createFactory();
            case 6:
                return createFactory();
            case 7:
                return createFactory();
            case 8:
                return createFactory();
            case 9:
                return createFactory();
            default:
                return createFactory();
        }
    }
}
