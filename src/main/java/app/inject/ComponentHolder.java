package app.inject;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

/**
 * A view model component's providers, by view model class, as Hilt's view model factory asks for
 * them.
 */
public interface ComponentHolder extends HiltViewModelFactory.ViewModelFactoriesEntryPoint {
}
