/*
 * View model for the not-tagged list; it keeps the ChildRepository that the activity fetches from
 * and one value flow, which is seeded with an OptionalParams when the view model is built.
 */
package au.com.dortelio.ui.nottagged;

import flow.FlowFactory;
import flow.ValueFlow;

import app.model.OptionalParams;

import app.sync.ChildRepository;

import app.ui.base.ResultStateViewModel;

public final class NotTaggedViewModel extends ResultStateViewModel {
  public final ChildRepository repository;

  public final ValueFlow mutableState;

  public final ValueFlow state;

  public NotTaggedViewModel(ChildRepository repository) {
    super();
    this.repository = repository;
    mutableState = FlowFactory.createState(new OptionalParams(false, true, null, null, null, 29));
    state = mutableState;
  }
}
