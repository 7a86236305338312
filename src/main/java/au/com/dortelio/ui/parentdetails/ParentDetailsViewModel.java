/*
 * View model for the parent details screen. It keeps AppDatabase2, which the activity uses for
 * saving, and SyncRepository, which it uses for loading. It also keeps two shared flows, one for
 * the loaded details and one for the save result.
 */
package au.com.dortelio.ui.parentdetails;

import app.data.AppDatabase2;
import flow.FlowFactory;
import flow.MutableEventFlow;

import app.sync.SyncRepository;

import app.ui.base.ResultStateViewModel;

public final class ParentDetailsViewModel extends ResultStateViewModel {
  public final AppDatabase2 repository;

  public final SyncRepository service;

  public final MutableEventFlow mutableDetails;

  public final MutableEventFlow details;

  public final MutableEventFlow mutableSaveState;

  public final MutableEventFlow saveState;

  public ParentDetailsViewModel(
      AppDatabase2 repository,
      SyncRepository service) {
    super();
    this.repository = repository;
    this.service = service;
    // Each public flow is the same instance as its mutable field, so emitting on mutableDetails or
    // mutableSaveState reaches the observers set up in the activity.
    mutableDetails = FlowFactory.createShared(0, null, 7);
    details = mutableDetails;
    mutableSaveState = FlowFactory.createShared(0, null, 7);
    saveState = mutableSaveState;
  }
}
