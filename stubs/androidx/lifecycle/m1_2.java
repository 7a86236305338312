package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Stands for ViewModelProvider.Factory under its R8 name (m1_2): a(Class) is create(Class) and
 * b(Class, CreationExtras) is create(Class, CreationExtras).
 */
public interface m1_2 extends ViewModelProvider.Factory {

    ViewModel a(Class clazz);

    default ViewModel b(Class clazz, CreationExtras extras) {
        return a(clazz);
    }

    @Override
    @SuppressWarnings("unchecked")
    default <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) a(modelClass);
    }

    @Override
    @SuppressWarnings("unchecked")
    default <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        return (T) b(modelClass, extras);
    }

    /** The given factory under this name (itself when it already is one). */
    static m1_2 of(ViewModelProvider.Factory factory) {
        if (factory instanceof m1_2) {
            return (m1_2) factory;
        }
        return new m1_2() {
            @Override
            public ViewModel a(Class clazz) {
                return factory.create(clazz);
            }

            @Override
            public ViewModel b(Class clazz, CreationExtras extras) {
                return factory.create(clazz, extras);
            }
        };
    }
}
