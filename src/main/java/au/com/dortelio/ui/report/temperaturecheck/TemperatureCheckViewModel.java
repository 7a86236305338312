/*
 * Holds the repositories for temperature check reports. Here events is a state flow seeded with a
 * default OptionalParams, and state is a shared flow.
 */
package au.com.dortelio.ui.report.temperaturecheck;

import flows.SharedEventFlow;
import flow.StateFlowFactory;
import flows.ValueStateFlow;

import app.model.OptionalParams;

import app.sync.DataRequests;
import app.sync.RoomRepository;

import app.ui.base.ResultStateViewModel;

public final class TemperatureCheckViewModel extends ResultStateViewModel
{
    public final DataRequests userRepository;
    public final RoomRepository reportRepository;
    public final ValueStateFlow eventFlow;
    public final ValueStateFlow events;
    public final SharedEventFlow stateFlow;
    public final SharedEventFlow state;

    public TemperatureCheckViewModel(final DataRequests userRepository, final RoomRepository reportRepository) {
        this.userRepository = userRepository;
        this.reportRepository = reportRepository;

        this.eventFlow = StateFlowFactory.mutableStateFlow(new OptionalParams(false, true, null, null, null, 29));
        // Each public name refers to the same object as its paired field, so collectors may use
        // either.
        this.events = this.eventFlow;
        this.stateFlow = StateFlowFactory.mutableSharedFlow(0, null, 7);
        this.state = this.stateFlow;
    }
}
