/*
 * Holds the calendar screen's position, filter-state and selected-date flows, and starts two kinds
 * of remote call: submitting a list of items through the API client, and fetching one month's
 * events from the report repository. Each call builds a flow and pairs it with a collector that is
 * constructed with this view model (ToggleLoadingCollector or CalendarEventsSuspend). The pair is
 * then handed to j3_2.u together with e_2.G(this). Results reach the screen through those
 * collectors, not through return values.
 */
package au.com.dortelio.ui.calendar;

import app.api.ApiClient;

import app.calendar.CalendarEventsSuspend;
import app.calendar.ToggleLoadingCollector;

import com.bumptech.glide.e_2;
import com.google.android.gms.internal.measurement.j3_2;

import app.ui.base.ResultStateViewModel;

import app.sync.FormRepository;
import app.sync.ReportRepository;
import app.sync.RequestRunner;

import flow.ApiCallFlow;
import flow.StateFlowFactory;

import flow.MutableSharedFlow;
import flow.MutableStateFlow;

import java.util.List;

import app.model.OptionalParams;

import session.UserSession;

import app.ui.util.ThemeDefaults;

public final class CalendarViewModel extends ResultStateViewModel {
    public final ApiClient repository;
    public final ReportRepository service;
    public final FormRepository dataSource;
    /**
     * Each mutable and read-only pair below names a single flow instance, so values emitted
     * through the mutable field are what readers of the other field see.
     */
    public final MutableSharedFlow mutablePosition;
    public final MutableSharedFlow position;
    public final MutableStateFlow mutableFilterState;
    public final MutableStateFlow filterState;
    public final MutableSharedFlow mutableSelectedDate;
    public final MutableSharedFlow selectedDate;

    public CalendarViewModel(ApiClient apiClient, ReportRepository reportRepository, FormRepository formRepository) {
        this.repository = apiClient;
        this.service = reportRepository;
        this.dataSource = formRepository;
        MutableSharedFlow positionFlow = StateFlowFactory.newSharedFlow(0, null, 7);
        this.mutablePosition = positionFlow;
        this.position = positionFlow;
        // The filter state starts from an OptionalParams built with fixed arguments, so
        // filterState holds a value before any filter is applied.
        MutableStateFlow filterStateFlow = StateFlowFactory.newStateFlow(new OptionalParams(false, true, null, null, null, 29));
        this.mutableFilterState = filterStateFlow;
        this.filterState = filterStateFlow;
        MutableSharedFlow selectedDateFlow = StateFlowFactory.newSharedFlow(0, null, 7);
        this.mutableSelectedDate = selectedDateFlow;
        this.selectedDate = selectedDateFlow;
    }

    /**
     * The list and index go into a RequestRunner together with the API client. The runner is
     * wrapped in an ApiCallFlow, and the ToggleLoadingCollector built with this view model
     * receives the outcome.
     */
    public final void submitItems(int index, List list) {
        ApiClient apiClient = this.repository;
        apiClient.getClass();
        RequestRunner requestRunner = new RequestRunner(list, index, apiClient, null);
        j3_2.u(j3_2.w(new ApiCallFlow(requestRunner), new ToggleLoadingCollector(this, null)), e_2.G(this));
    }

    public final void loadEvents(int month, int year) {
        UserSession userSession = ThemeDefaults.DEFAULT_STYLE;
        // Token, institute id and user id are read from UserSession at call time, so a change of
        // session affects the next call.
        String currentToken = UserSession.getCurrentToken();
        String currentInstituteId = UserSession.getCurrentInstituteId();
        String userId = UserSession.getUserId();
        // The year goes first and the month is sent one higher than given: loadEvents(0, y) sends
        // month "1" and loadEvents(11, y) sends "12", so callers pass a zero-based month.
        j3_2.u(
            j3_2.w(
                service.fetchByYearMonth(String.valueOf(year), String.valueOf(month + 1), currentInstituteId, userId, currentToken),
                new CalendarEventsSuspend(this, null)
            ),
            e_2.G(this)
        );
    }
}
