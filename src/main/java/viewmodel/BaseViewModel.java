package viewmodel;

import app.ui.base.ResultStateViewModel;

/**
 * Base of the board screens' view models: a view model whose results become screen states.
 */
public abstract class BaseViewModel extends ResultStateViewModel {
}
