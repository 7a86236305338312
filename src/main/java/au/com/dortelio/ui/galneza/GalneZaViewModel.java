/*
 * Loads an injury report for the signed-in staff member and exposes three flows to the screen:
 * action and event as shared flows, and report as a state flow holding an OptionalParams value.
 * submitReport reads the token, staff id and centre id from UserSession, asks
 * ReportRepository.fetchByDate for the report, and passes that flow to j3_2.w with a
 * CollectInjuryStateJob bound to this view model.
 */
package au.com.dortelio.ui.galneza;

import android.annotation.SuppressLint;

import app.galneza.CollectInjuryStateJob;

import app.model.OptionalParams;

import app.sync.ImageUploader;
import app.sync.ReportRepository;
import app.sync.SettingsActions;

import app.ui.base.ResultStateViewModel;

import com.bumptech.glide.e_2;
import com.google.android.gms.internal.measurement.j3_2;

import flow.EventFlow;
import flow.StateFlowFactory;
import flow.ValueFlow;

import session.SessionHolder;

import session.UserSession;

@SuppressLint({"CheckResult"})
public final class GalneZaViewModel extends ResultStateViewModel {
    public final ReportRepository reportSource;
    public final SettingsActions reportApi;
    public final ImageUploader repository;
    public final EventFlow mutableAction;
    // action is the same object as mutableAction, so an emission on one is seen through the other;
    // report and event are paired with their mutable fields in the same way.
    public final EventFlow action;
    public final ValueFlow mutableReport;
    public final ValueFlow report;
    public final EventFlow mutableEvent;
    public final EventFlow event;

    public GalneZaViewModel(ImageUploader imageUploader, SettingsActions settingsActions, ReportRepository reportRepository) {
        this.repository = imageUploader;
        this.reportApi = settingsActions;
        this.reportSource = reportRepository;
        mutableAction = StateFlowFactory.sharedFlow(0, null, 7);
        action = mutableAction;
        // report holds this OptionalParams value until something emits into mutableReport.
        mutableReport = StateFlowFactory.stateFlow(new OptionalParams(false, true, null, null, null, 29));
        report = mutableReport;
        mutableEvent = StateFlowFactory.sharedFlow(0, null, 7);
        event = mutableEvent;
    }

    public final void submitReport(String reportId) {
        UserSession session = SessionHolder.userSession;
        String token = UserSession.getToken();
        String staffId = UserSession.getStaffId();
        String centreId = UserSession.getCentreId();
        // reportId goes in as the fourth argument, after the token, staff id and centre id. All
        // four are passed exactly as read, so an empty session value is sent unchanged.
        j3_2.u(j3_2.w(reportSource.fetchByDate(token, staffId, centreId, reportId), new CollectInjuryStateJob(this, null)), e_2.G(this));
    }
}
