/*
 * Holds what the bottle detail activity calls on, plus two independent state flows, detail and
 * delete, each seeded with its own equal OptionalParams value. The activity fetches through
 * repository and builds its ReportListFetcher from session; settings is only stored here.
 */
package au.com.dortelio.ui.bottlesdetail;

import api.ApiClient;
import flow.Flow;
import flow.StateFlowFactory;

import app.report.dailyinfo.CalendarRepository;

import app.model.OptionalParams;

import app.sync.FormRepository;

import app.ui.base.ResultStateViewModel;

public final class LanreZaViewModel extends ResultStateViewModel {

    public final FormRepository repository;
    public final ApiClient settings;
    public final CalendarRepository session;
    public final Flow detailState;
    public final Flow mutableDetailState;
    public final Flow deleteState;
    public final Flow mutableDeleteState;

    public LanreZaViewModel(FormRepository formRepo, ApiClient client, CalendarRepository rep) {
        this.repository = formRepo;
        this.settings = client;
        this.session = rep;

        this.mutableDetailState = StateFlowFactory.stateFlow(new OptionalParams(
                false, true,
                null, null,
                null, 29
        ));
        this.detailState = mutableDetailState;
        // This seed is a separate instance from the detail flow's, so the two flows never share
        // one initial object.
        this.mutableDeleteState = StateFlowFactory.stateFlow(new OptionalParams(
                false, true,
                null, null,
                null, 29
        ));
        this.deleteState = mutableDeleteState;
    }
}
