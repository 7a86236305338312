/*
 * Holds the child detail screen's collaborators and flows, and formats durations for display. The
 * constructor stores six injected services. It creates one state flow with a fixed starting
 * OptionalParams value and four shared flows for state, events, loading and errors, each exposed
 * through a second field that references the same object. formatDuration is static and uses the
 * given activity only to load the hour and minute labels.
 */
package au.com.dortelio.ui.childdetail;

import api.ApiClient;

import au.com.dortelio.ui.base.BaseActivity;

import flow.MutableSharedFlow;
import flow.MutableStateFlow;
import flow.StateFlowFactory;

import java.util.concurrent.TimeUnit;

import app.media.FormService;

import app.model.OptionalParams;

import app.resources2.StringResources;

import app.sync.FormRepository;
import app.sync.NotificationRepository;
import app.sync.UserRequests;

import formatting.FormatUtils;

import util.EnumIndexResolver;

import app.ui.base.ResultStateViewModel;

public final class ChildDetailViewModel extends ResultStateViewModel {

    public final FormService repository;
    public final UserRequests settingsRepository;
    public final UserRequests dataRepository;
    public final NotificationRepository sessionManager;
    public final FormRepository resultHandler;
    public final ApiClient timeTracker;

    public final MutableStateFlow uiState;
    public final MutableStateFlow mutableUiState;

    public final MutableSharedFlow state;
    public final MutableSharedFlow mutableState;

    public final MutableSharedFlow events;
    public final MutableSharedFlow mutableEvents;

    public final MutableSharedFlow loading;
    public final MutableSharedFlow mutableLoading;

    public final MutableSharedFlow error;
    public final MutableSharedFlow mutableError;

    public ChildDetailViewModel(
            FormService repository,
            ApiClient service,
            UserRequests dataRepository1,
            UserRequests settingsRepository1,
            NotificationRepository sessionManager1,
            FormRepository resultHandler
    ) {
        super();
        this.repository = repository;
        // The ApiClient arrives as service and is stored as timeTracker.
        this.timeTracker = service;
        // Both UserRequests arguments share a type, so swapping them at a call site still
        // compiles. The third argument becomes dataRepository and the fourth becomes
        // settingsRepository.
        this.dataRepository = dataRepository1;
        this.settingsRepository = settingsRepository1;
        this.sessionManager = sessionManager1;
        this.resultHandler = resultHandler;

        mutableState = StateFlowFactory.mutableSharedFlow(0, null, 7);
        this.state = mutableState;

        mutableUiState = StateFlowFactory.mutableStateFlow(new OptionalParams(false, true, null, null, null, 29));
        uiState = mutableUiState;

        mutableEvents = StateFlowFactory.mutableSharedFlow(0, null, 7);
        this.events = mutableEvents;

        mutableLoading = StateFlowFactory.mutableSharedFlow(0, null, 7);
        this.loading = mutableLoading;

        mutableError = StateFlowFactory.mutableSharedFlow(0, null, 7);
        this.error = mutableError;

    }

    public static String formatDuration(BaseActivity context, long millis) {
        // Hours are whole and truncated, minutes are the remainder from 0 to 59, and seconds are
        // dropped. For 5,400,000 ms, hours is 1 and minutes is 90 - 60 = 30.
        long hours = TimeUnit.MILLISECONDS.toHours(millis);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis)
                - TimeUnit.HOURS.toMinutes(hours);

        String minute = context.getString(StringResources.min);
        String hour = context.getString(StringResources.hour);

        // Durations under one minute yield an empty string rather than a zero value.
        if (hours == 0 && minutes == 0)
            return "";

        // Only the non-zero part is printed: 45 minutes formats 45 with the minute label, and
        // exactly 2 hours formats 02 with the hour label.
        if (hours == 0) {
            String format = EnumIndexResolver.concat("%02d", minute, " ");
            Object[] args = {minutes};
            return FormatUtils.format(args, 1, format, "format(format, *args)");
        }

        if (minutes == 0) {
            String format = EnumIndexResolver.concat("%02d", hour, " ");
            Object[] args = {hours};
            return FormatUtils.format(args, 1, format, "format(format, *args)");
        }

        // When both parts are present, 5,400,000 ms gives 01, the hour label, a space, then 30 and
        // the minute label. %02d pads a single digit to two but does not shorten larger hour
        // counts.
        String format = "%02d" + hour + " %02d" + minute;
        Object[] args = {hours, minutes};
        return FormatUtils.format(args, 2, format, "format(format, *args)");
    }
}
