package app.di;

import dagger.hilt.android.components.ViewModelComponent;

/**
 * The component of one view model.
 */
public interface ComponentEntry extends ViewModelComponent {
}
