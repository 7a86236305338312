package au.com.dortelio.ui.report.sunscreen;

import flows.SharedEventFlow;
import flow.StateFlowFactory;
import flows.ValueStateFlow;

import app.model.OptionalParams;

import app.sync.CentreRequests;
import app.sync.DataRequests;

import app.ui.base.ResultStateViewModel;

/**
 * Here events is the state flow seeded with the default OptionalParams and state is the shared
 * flow. This is the reverse of CalvoTorViewModel, so collectors must match the flow type.
 */
public final class SunscreenViewModel extends ResultStateViewModel
{
    public final DataRequests userRepository;
    public final CentreRequests reportRepository;
    public final ValueStateFlow eventFlow;
    public final ValueStateFlow events;
    public final SharedEventFlow stateFlow;
    public final SharedEventFlow state;

    public SunscreenViewModel(final DataRequests userRepository, final CentreRequests reportRepository) {
        this.userRepository = userRepository;
        this.reportRepository = reportRepository;
        this.eventFlow = StateFlowFactory.mutableStateFlow(new OptionalParams(false, true, null, null, null, 29));
        this.events = this.eventFlow;
        this.stateFlow = StateFlowFactory.mutableSharedFlow(0, null, 7);
        this.state = this.stateFlow;
    }
}
