/*
 * Holds state for the daily-info screen and saves daily records. There are two state flows, both
 * seeded with the same default OptionalParams, plus one event trigger, each aliased under a second
 * name. saveDailyInfo wraps a RecordDailyInfo over infoRepository in an ApiCallFlow and passes it
 * through the same j3_2 and e_2.G chain the attendance model uses, with a DailyKLoadCoroutine
 * bound to this model as the collector.
 */
package au.com.dortelio.ui.report.dailyinfo;

import app.ui.base.ResultStateViewModel;

import com.bumptech.glide.e_2;
import com.google.android.gms.internal.measurement.j3_2;
import com.google.gson.JsonArray;

import app.dailyinfo.DailyKLoadCoroutine;

import app.sync.ChatRepository;
import app.sync.DataRequests;
import app.sync.NotificationRepository;
import app.sync.RecordDailyInfo;

import dispatch.DispatcherHolder;

import flow.ApiCallFlow;
import flow.MutableSharedFlow;
import flow.MutableStateFlow;
import flow.StateFlowFactory;

import app.model.OptionalParams;

public final class DailyViewModel extends ResultStateViewModel {
    public final ChatRepository dailyRepository;
    public final DataRequests infoRepository;
    public final NotificationRepository sessionRepository;
    public final MutableStateFlow uiState;
    public final MutableStateFlow uiStateFlow;
    /**
     * A second state, separate from uiState, that starts from an equal but distinct OptionalParams
     * instance, so updating one does not change the other.
     */
    public final MutableStateFlow secondaryUiState;
    public final MutableStateFlow secondaryUiStateFlow;
    public final MutableSharedFlow eventTrigger;
    public final MutableSharedFlow eventTriggerFlow;

    public DailyViewModel(ChatRepository dailyRepository, DataRequests infoRepository,
                          NotificationRepository sessionRepository) {
        this.dailyRepository = dailyRepository;
        this.infoRepository = infoRepository;
        this.sessionRepository = sessionRepository;
        this.uiState = StateFlowFactory.mutableStateFlow(new OptionalParams(false, true, null, null, null, 29));
        this.uiStateFlow = this.uiState;
        this.secondaryUiState = StateFlowFactory.mutableStateFlow(new OptionalParams(false, true, null, null, null, 29));
        this.secondaryUiStateFlow = this.secondaryUiState;
        this.eventTrigger = StateFlowFactory.mutableSharedFlow(0, null, 7);
        this.eventTriggerFlow = this.eventTrigger;
    }

    /**
     * The JSON array and flag go to RecordDailyInfo unchanged. Each call starts a new request, so
     * two calls in a row send two saves.
     */
    public final void saveDailyInfo(JsonArray jsonArray, boolean flag) {
        DataRequests infoRepository = this.infoRepository;
        infoRepository.getClass();

        RecordDailyInfo request = new RecordDailyInfo(infoRepository, jsonArray, flag, null);
        // Same shape as the attendance load: ApiCallFlow with DispatcherHolder.io into j3_2.q,
        // then with the DailyKLoadCoroutine into j3_2.w, then with e_2.G(this) into j3_2.u.
        j3_2.u(j3_2.w(j3_2.q(new ApiCallFlow(request), DispatcherHolder.io), new DailyKLoadCoroutine(this, null)), e_2.G(this));
    }
}
