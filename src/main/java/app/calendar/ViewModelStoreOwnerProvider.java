/*
 * Replaces invoke so that the delegate gets the owner's ViewModelStore through store(), with a
 * Lazy owner resolved at call time.
 */
package app.calendar;

/**
 * Supplies the view model store of a lazily found owner, for a view model delegate.
 */
public final class ViewModelStoreOwnerProvider extends ViewModelFactoryProvider {
    public ViewModelStoreOwnerProvider(Object owner, int id) {
        super(owner, id);
    }

    @Override
    public Object invoke() {
        return store();
    }
}
