/*
 * View model for the children sign-in screen. It holds seven repositories from its constructor and
 * six event flows. Each flow is made with StateFlowFactory.create(0, null, 7) and stored under two
 * field names that refer to the same object. The fragment starts requests with userRepository,
 * signInRepository and childRepository. It observes children, signInResult, signOutResult,
 * medicationResult and signatureResult.
 */
package au.com.dortelio.ui.parentsignchildrenin;

import app.remote.ApiService;

import flow.EventFlow;
import flow.StateFlowFactory;

import app.media.FormService;

import api.ApiClientHolder;
import app.sync.AccountLoader;
import app.sync.ImageUploader;
import app.sync.NotificationRepository;
import app.sync.UserRequests;

import app.ui.base.ResultStateViewModel;

public final class MibeNoChildViewModel extends ResultStateViewModel {
    /**
     * Fields are assigned by position from constructor parameters whose names differ. For example,
     * preferencesManager is stored in settings and authRepository in reportRepository, so follow
     * the assignments rather than the names.
     */
    public final ApiService settings;
    public final FormService reportRepository;
    public final ApiClientHolder userRepository;
    /**
     * Used by the fragment's signIn to send a child action.
     */
    public final NotificationRepository signInRepository;
    /**
     * Used by the fragment to build the attendance validation request.
     */
    public final UserRequests childRepository;
    public final ImageUploader attendanceRepository;
    public final AccountLoader syncRepository;

    /**
     * Each flow has two names, an Events name and a public result name. Both hold the same object,
     * so the two are interchangeable.
     */
    public final EventFlow childrenEvents;
    public final EventFlow children;
    public final EventFlow signInEvents;
    public final EventFlow signInResult;
    public final EventFlow signOutEvents;
    public final EventFlow signOutResult;
    public final EventFlow medicationEvents;
    public final EventFlow medicationResult;
    public final EventFlow signatureEvents;
    public final EventFlow signatureResult;
    public final EventFlow errorEvents;
    public final EventFlow errors;

    public MibeNoChildViewModel(
            ApiService preferencesManager,
            FormService authRepository,
            ApiClientHolder userRepository,
            NotificationRepository notificationRepository,
            UserRequests childRepository,
            ImageUploader attendanceRepository,
            AccountLoader syncRepository
    ) {
        this.settings = preferencesManager;
        this.reportRepository = authRepository;
        this.userRepository = userRepository;
        this.signInRepository = notificationRepository;
        this.childRepository = childRepository;
        this.attendanceRepository = attendanceRepository;
        this.syncRepository = syncRepository;

        // Every flow gets identical arguments, so the six differ only in which results are put
        // into them.
        this.childrenEvents = StateFlowFactory.create(0, null, 7);
        this.children = childrenEvents;

        this.signInEvents = StateFlowFactory.create(0, null, 7);
        this.signInResult = signInEvents;

        this.signOutEvents = StateFlowFactory.create(0, null, 7);
        this.signOutResult = signOutEvents;

        this.medicationEvents = StateFlowFactory.create(0, null, 7);
        this.medicationResult = medicationEvents;

        this.signatureEvents = StateFlowFactory.create(0, null, 7);
        this.signatureResult = signatureEvents;

        // The errors pair is created like the others.
        this.errorEvents = StateFlowFactory.create(0, null, 7);
        this.errors = errorEvents;
    }
}
