/*
 * Holds the ApiService, list flow factory and document repository for the library list, plus three
 * flows for items, likes and errors. LibraryActivity reads repository and listUseCase directly to
 * build its requests.
 */
package au.com.dortelio.ui.library.listing;

import app.remote.ApiService;

import app.ui.base.ResultStateViewModel;

import app.sync.DocumentRepository;
import app.sync.FlowFactory;

import flow.MutableStateFlow;
import flow.StateFlowFactory;

public final class LibraryViewModel extends ResultStateViewModel {

  public final ApiService savedStateHandle;

  public final FlowFactory listUseCase;

  public final DocumentRepository repository;

  public final MutableStateFlow items;

  public final MutableStateFlow itemsMutable;

  public final MutableStateFlow likes;

  public final MutableStateFlow likesMutable;

  public final MutableStateFlow errors;

  public final MutableStateFlow errorsMutable;

  public LibraryViewModel(ApiService savedStateHandle, FlowFactory listUseCase,
      DocumentRepository repository) {
    this.savedStateHandle = savedStateHandle;
    this.listUseCase = listUseCase;
    this.repository = repository;
    // Each flow is stored under two names that refer to one object, so observers of items, likes
    // or errors see whatever is written through the Mutable names.
    MutableStateFlow itemFlow = StateFlowFactory
        .create(0, null, 7);
    this.itemsMutable = itemFlow;
    this.items = itemFlow;
    MutableStateFlow likeFlow = StateFlowFactory
        .create(0, null, 7);
    this.likesMutable = likeFlow;
    this.likes = likeFlow;
    MutableStateFlow errorFlow = StateFlowFactory
        .create(0, null, 7);
    this.errorsMutable = errorFlow;
    this.errors = errorFlow;
  }

}
