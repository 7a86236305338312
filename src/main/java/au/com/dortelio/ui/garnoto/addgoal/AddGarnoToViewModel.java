/*
 * Empty view model; all its state and behaviour come from ResultStateViewModel.
 */
package au.com.dortelio.ui.garnoto.addgoal;

import app.ui.base.ResultStateViewModel;

public final class AddGarnoToViewModel extends ResultStateViewModel {
}
