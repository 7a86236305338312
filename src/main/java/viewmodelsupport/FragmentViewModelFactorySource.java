package viewmodelsupport;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * A fragment component's view model factory source, through which Hilt makes the fragment's
 * view models.
 */
public interface FragmentViewModelFactorySource extends DefaultViewModelFactories.FragmentEntryPoint {
}
