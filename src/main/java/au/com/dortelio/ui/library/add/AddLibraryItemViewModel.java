/*
 * Holds the injected loader and repository and exposes two flows: a state flow seeded with a fixed
 * OptionalParams value and an event flow from StateFlowFactory.create.
 */
package au.com.dortelio.ui.library.add;

import app.ui.base.ResultStateViewModel;

import app.sync.AccountLoader;
import app.sync.SyncRepository;

import flow.Flow;
import flow.MutableStateFlow;
import flow.StateFlowFactory;

import app.model.OptionalParams;

public final class AddLibraryItemViewModel extends ResultStateViewModel {

  public final AccountLoader repository;

  public final SyncRepository addItemUseCase;

  public final Flow uiState;

  public final Flow uiStateMutable;

  public final MutableStateFlow events;

  public final MutableStateFlow eventsMutable;

  public AddLibraryItemViewModel(AccountLoader repository, SyncRepository addItemUseCase) {
    this.repository = repository;
    this.addItemUseCase = addItemUseCase;
    this.uiStateMutable = StateFlowFactory.of(
        new OptionalParams(false, true, null, null, null, 29));
    // uiState and uiStateMutable are one object, as are events and eventsMutable, so values
    // written through either name reach observers of the other.
    this.uiState = uiStateMutable;
    MutableStateFlow eventFlow = StateFlowFactory
        .create(0, null, 7);
    this.eventsMutable = eventFlow;
    this.events = eventFlow;
  }
}
