/*
 * Holds the injected ReportRepository and a state flow seeded with an OptionalParams value; state
 * is the same object as mutableState, which is initialised before the constructor body runs.
 */
package au.com.dortelio.ui.garnoto.goals;

import app.sync.ReportRepository;

import flow.Flow;
import flow.StateFlowFactory;

import app.model.OptionalParams;

import app.ui.base.ResultStateViewModel;

public final class GarnoToViewModel extends ResultStateViewModel {
    public final Flow mutableState = StateFlowFactory.of(new OptionalParams(false, true, null, null, null, 29));
    public final ReportRepository repository;
    public final Flow state = mutableState;

    public GarnoToViewModel(ReportRepository reportRepository) {
        super();
        repository = reportRepository;
    }

}
