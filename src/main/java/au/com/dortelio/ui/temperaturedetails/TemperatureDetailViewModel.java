/*
 * Holds the API holder and the form and attendance repositories that TemperatureDetailActivity
 * uses to start its loads, plus two state flows that the activity observes. Each public flow is
 * the same object as its mutable counterpart, so a value set on mutableChecks is what observers of
 * checks receive.
 */
package au.com.dortelio.ui.temperaturedetails;

import api.ApiClientHolder;

import app.ui.base.ResultStateViewModel;

import flow.StateFlowFactory;

import flow.MutableStateFlow;

import app.model.OptionalParams;

import app.sync.AttendanceContext;
import app.sync.FormRepository;

public final class TemperatureDetailViewModel extends ResultStateViewModel {
    public final ApiClientHolder apiService;
    public final FormRepository temperatureRepository;
    public final AttendanceContext programRepository;

    public final MutableStateFlow mutableChecks;
    public final MutableStateFlow checks;
    public final MutableStateFlow mutableStatus;
    public final MutableStateFlow status;

    public TemperatureDetailViewModel(ApiClientHolder apiClientHolder, FormRepository form, AttendanceContext appRepository) {
        apiService = apiClientHolder;
        temperatureRepository = form;
        programRepository = appRepository;

        // Each flow gets its own OptionalParams instance, built with the same arguments. The two
        // start equal but do not share an initial object.
        mutableChecks = StateFlowFactory.createStateFlow(new OptionalParams(false, true, null, null, null, 29));
        checks = mutableChecks;

        mutableStatus = StateFlowFactory.createStateFlow(new OptionalParams(false, true, null, null, null, 29));
        status = mutableStatus;
    }
}
