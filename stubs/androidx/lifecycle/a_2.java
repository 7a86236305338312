package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Stands for AbstractSavedStateViewModelFactory under its R8 name (a_2): d(key, class, handle) is
 * create(key, class, handle); a and b are the Factory's two create methods (see m1_2).
 */
public abstract class a_2 extends AbstractSavedStateViewModelFactory implements m1_2 {

    public abstract ViewModel d(String key, Class modelClass, SavedStateHandle handle);

    @Override
    @SuppressWarnings("unchecked")
    protected <T extends ViewModel> T create(String key, Class<T> modelClass, SavedStateHandle handle) {
        return (T) d(key, modelClass, handle);
    }

    @Override
    public ViewModel a(Class clazz) {
        return super.create(clazz);
    }

    @Override
    public ViewModel b(Class clazz, CreationExtras extras) {
        return super.create(clazz, extras);
    }
}
