/*
 * Holds the two repositories, one used for creating listings and one for updating them, and
 * exposes the flows the activity observes. state is the same object as mutableState, and eventFlow
 * is a separate flow. mediasFlow and userFlow are the scope fields of the two repositories.
 */
package au.com.dortelio.ui.lanlenix.add;

import app.ui.base.ResultStateViewModel;

import flow.MutableStateFlow;
import flow.StateFlowFactory;

import app.sync.RequestFactory;

public final class AddSellItemViewModel extends ResultStateViewModel {
   public final RequestFactory repository;
   public final RequestFactory userRepository;
   public final MutableStateFlow mutableState;
   public final MutableStateFlow state;
   public final MutableStateFlow eventFlow;
   public final MutableStateFlow mediasFlow;
   public final MutableStateFlow userFlow;

   public AddSellItemViewModel(RequestFactory repository, RequestFactory userRepository) {
      this.repository = repository;
      this.userRepository = userRepository;
      this.mutableState = StateFlowFactory.create(0, null, 7);
      this.state = this.mutableState;
      this.eventFlow = StateFlowFactory.create(0, null, 7);
      this.mediasFlow = this.repository.scope;
      this.userFlow = this.userRepository.scope;
   }
}
