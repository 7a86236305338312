/*
 * Builds a ViewModelLazy whose factory and extras producers are lambdas over the caller's second
 * and third producers. viewModel and viewModels only forward to createViewModelLazy, and owner is
 * never used.
 */
package delegates;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * Fragment and activity view model delegates (fragment-ktx's createViewModelLazy): a ViewModelLazy
 * over the store producer and the two others. Callers hand the factory and extras producers in
 * either order, so each is taken by what it gives.
 */
public class ViewModelDelegates {

    protected ViewModelDelegates() {
    }

    public static ViewModelLazy createViewModelLazy(Object owner, KClass viewModelClass, Function0 storeProducer,
            Function0 secondProducer, Function0 thirdProducer) {
        // Example: secondProducer gives CreationExtras and thirdProducer gives a Factory. This
        // lambda calls secondProducer, rejects its result and returns thirdProducer's, while the
        // extras lambda keeps secondProducer's result.
        Function0 factoryProducer = () -> pick(ViewModelProvider.Factory.class, secondProducer, thirdProducer);
        Function0 extrasProducer = () -> pick(CreationExtras.class, secondProducer, thirdProducer);
        return new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    public static ViewModelLazy viewModel(Object owner, KClass viewModelClass, Function0 storeProducer,
            Function0 secondProducer, Function0 thirdProducer) {
        return createViewModelLazy(owner, viewModelClass, storeProducer, secondProducer, thirdProducer);
    }

    public static ViewModelLazy viewModels(Object owner, KClass viewModelClass, Function0 storeProducer,
            Function0 secondProducer, Function0 thirdProducer) {
        return createViewModelLazy(owner, viewModelClass, storeProducer, secondProducer, thirdProducer);
    }

    private static Object pick(Class<?> type, Function0 first, Function0 second) {
        // The first producer is always invoked. The second runs only when the first value is not
        // of the wanted type, and its value is returned without a type check.
        Object value = first.invoke();
        return type.isInstance(value) ? value : second.invoke();
    }
}
