/*
 * Holds the repositories for the person panel, plus two state flows, loading and visibility, that
 * its fragment observes. Each flow starts from the same default OptionalParams value.
 */
package au.com.dortelio.ui.norvonex;

import flow.StateFlowFactory;
import flows.ValueStateFlow;

import app.model.OptionalParams;

import app.sync.ReportRepository;
import app.sync.UserRequests;

import app.ui.base.ResultStateViewModel;

public final class ResponsiveViewModel extends ResultStateViewModel {
    public final UserRequests personRepository;
    public final ReportRepository infoRepository;
    public final ValueStateFlow loadingFlow;
    public final ValueStateFlow loading;
    public final ValueStateFlow visibilityFlow;
    public final ValueStateFlow visibility;

    public ResponsiveViewModel(final UserRequests personRepository, final ReportRepository infoRepository) {
        this.personRepository = personRepository;
        this.infoRepository = infoRepository;
        this.loadingFlow = StateFlowFactory.mutableStateFlow(new OptionalParams(false, true, null, null, null, 29));
        // loading is the same object as loadingFlow, and visibility is the same object as
        // visibilityFlow; a value set on either name is seen through the other.
        this.loading = this.loadingFlow;
        this.visibilityFlow = StateFlowFactory.mutableStateFlow(new OptionalParams(false, true, null, null, null, 29));
        this.visibility = this.visibilityFlow;
    }
}
