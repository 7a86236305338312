/*
 * Holds a document repository, an account loader and a sync repository, and exposes a state flow
 * seeded with an OptionalParams plus two shared flows, one for events and one for effects. Each
 * public flow field points at the same object as its mutable twin, so an update made through
 * either field is seen through both.
 */
package au.com.dortelio.ui.reenrolments;

import com.google.android.gms.internal.ads.tb1;

import flow.MutableSharedFlow;
import flow.MutableStateFlow;
import flow.StateFlowFactory;

import app.model.OptionalParams;

import app.sync.AccountLoader;
import app.sync.DocumentRepository;
import app.sync.SyncRepository;

import app.ui.base.ResultStateViewModel;

public final class WelteRexViewModel extends ResultStateViewModel {
  public final DocumentRepository primaryRepository;

  public final AccountLoader secondaryRepository;

  public final SyncRepository sessionStore;

  public final MutableStateFlow mutableState;

  public final MutableStateFlow state;

  public final MutableSharedFlow mutableEvents;

  public final MutableSharedFlow events;

  public final MutableSharedFlow mutableEffects;

  public final MutableSharedFlow effects;

  public WelteRexViewModel(DocumentRepository primaryRepository,
      AccountLoader secondaryRepository, SyncRepository sessionStore) {
    this.primaryRepository = primaryRepository;
    this.secondaryRepository = secondaryRepository;
    this.sessionStore = sessionStore;
    mutableState = StateFlowFactory.b(new OptionalParams(false, true, null, null, null, 29));
    state = mutableState;
    mutableEvents = StateFlowFactory.a(0, null, 7);
    events = mutableEvents;
    mutableEffects = StateFlowFactory.a(0, null, 7);
    effects = mutableEffects;
  }

  // A leading separator is added only for a non-zero position with an empty value.
  public static String joinWithPipe(String value, String value2, int position) {
    tb1.g("value", value);
    // For example, ("", "b", 1) gives "|b" and ("a", "b", 0) gives "a|b". With ("", "b", 0) the
    // result is just "b", because an empty value also drops the middle pipe.
    return ((position == 0) || (value.length() != 0) ? "" : "|") + value + ((value.length() == 0) ? "" : "|") + value2;
  }
}
