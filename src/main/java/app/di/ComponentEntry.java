package app.di;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The component of one view model.
 */
public interface ComponentEntry extends ViewModelComponent, GeneratedComponent {
}
