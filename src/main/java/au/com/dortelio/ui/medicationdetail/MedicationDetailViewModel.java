/*
 * Holds the medication detail screen's state and event flows and submits administration records.
 * submitAdministration gathers the current session's user, token, type, name and centre alias. It
 * packs them with the bitmaps and flags into a SubmitMedicationAdministration and runs it as an
 * ApiCallFlow whose results go to MedicationDetailGFlowCollector.
 */
package au.com.dortelio.ui.medicationdetail;

import android.graphics.Bitmap;

import dispatch.DispatcherHolder;
import flow.ApiCallFlow;
import flow.MutableSharedFlow;
import flow.MutableStateFlow;
import flow.StateFlowFactory;
import app.medicationdetail.MedicationDetailGFlowCollector;
import app.model.OptionalParams;
import session.SessionHolder;
import session.UserSession;
import app.sync.ImageUploader;
import app.sync.SubmitMedicationAdministration;
import app.sync.UserRequests;
import app.ui.base.ResultStateViewModel;

import au.com.dortelio.domain.model.AdministeredModel;

import com.bumptech.glide.e_2;
import com.google.android.gms.internal.measurement.j3_2;

public final class MedicationDetailViewModel extends ResultStateViewModel {
    
    public final ImageUploader repository;
    public final UserRequests service;
    public final MutableStateFlow mutableState;
    public final MutableStateFlow state;
    public final MutableSharedFlow mutableEvents;
    public final MutableSharedFlow events;
    
    public MedicationDetailViewModel(UserRequests service, ImageUploader repository)
    {
        this.repository = repository;
        this.service = service;
        // state is the same object as mutableState, so whatever is written to mutableState is what
        // observers of state see; the same holds for events and mutableEvents.
        this.mutableState = StateFlowFactory.newStateFlow(new OptionalParams(false, true, null, null, null, 29));
        this.state = this.mutableState;
        this.mutableEvents = StateFlowFactory.newSharedFlow(0, null, 7);
        this.events = this.mutableEvents;
    }
    
    public final void submitAdministration(String medicationId, AdministeredModel administration, boolean isNewAdmin, boolean shouldUploadImage, Bitmap parentBitmap, Bitmap staffBitmap, Bitmap witnessBitmap)
    {
        // Session values are read on every call, so a submit after a change of user uses the new
        // credentials.
        UserSession session = SessionHolder.session;
        String userId = UserSession.getUserId();
        String token = UserSession.getToken();
        String userType = UserSession.getUserType();
        String userName = session.getUserName();
        String centreAlias = UserSession.getCentreAlias();
        SubmitMedicationAdministration submit = new SubmitMedicationAdministration(isNewAdmin, repository, parentBitmap, centreAlias, userId, token, userName, medicationId, staffBitmap, witnessBitmap, userType, administration, shouldUploadImage, null);
        // The ApiCallFlow is paired with DispatcherHolder.io before
        // MedicationDetailGFlowCollector, built with this view model, receives its results.
        j3_2.u(j3_2.w(j3_2.q(new ApiCallFlow(submit), DispatcherHolder.io), new MedicationDetailGFlowCollector(this, null)), e_2.G(this));
    }
}
