/*
 * Gives the reflection screen two background calls, each started on the view model's own scope:
 * one saves a reflection and one loads a centre's members. It exposes three streams the activity
 * observes: progress, which is the repository's scope value; events, a shared flow; and state, a
 * state flow with initial OptionalParams. saveReflection reads the user, centre, token, room,
 * staff name and centre alias from UserSession and sends them, with the form values, through a
 * ReflectionSaver wrapped in ApiCallFlow and collected by ReflectionStatusCollector. loadMembers
 * sends the centre, user and token to CentreRequests.loadCentre and collects the result with
 * ReflectionCollector.
 */
package au.com.dortelio.ui.reflections.addreflection;

import au.com.dortelio.domain.model.ReflectionModel;

import com.bumptech.glide.e_2;
import com.google.android.gms.internal.measurement.j3_2;

import session.SessionHolder;
import dispatch.DispatcherHolder;
import flow.ApiCallFlow;
import flow.Flow;
import flow.MutableStateFlow;
import flow.SharedFlow;
import flow.StateFlowFactory;
import app.model.OptionalParams;
import app.reflections.ReflectionCollector;
import app.reflections.ReflectionStatusCollector;
import session.UserSession;
import app.sync.CentreRequests;
import app.sync.ReflectionPayload;
import app.sync.ReflectionSaver;
import app.ui.base.ResultStateViewModel;

import java.util.ArrayList;
import java.util.Arrays;

public final class ReflectionViewModel extends ResultStateViewModel {
    public final ReflectionPayload reflectionRepository;
    public final CentreRequests centreRequests;
    public final MutableStateFlow progress;
    public final SharedFlow eventFlow;
    public final SharedFlow events;
    public final MutableStateFlow stateFlow;
    public final MutableStateFlow state;

    public ReflectionViewModel(ReflectionPayload reflectionRepository, CentreRequests centreRequests) {
        this.reflectionRepository = reflectionRepository;
        this.centreRequests = centreRequests;
        progress = reflectionRepository.scope;
        // events and state point to the same flow objects as eventFlow and stateFlow.
        eventFlow = StateFlowFactory.sharedFlow(0, null, 7);
        events = eventFlow;
        stateFlow = StateFlowFactory.stateFlow(new OptionalParams(false, true, null, null, null, 29));
        state = stateFlow;
    }

    /**
     * params must arrive as title, type, reflection, note, then the curriculum, tag, item, MTOP
     * and QLD id strings. model is null when a new reflection is being created.
     */
    public final void saveReflection(ReflectionModel model, ArrayList members, boolean isDraft, ArrayList aboriginal,
            ArrayList medias, String... params) {
        UserSession session = SessionHolder.session;
        String userId = UserSession.getUserId();
        String centreId = UserSession.getCentreId();
        String token = UserSession.getToken();
        String roomId = UserSession.getRoomId();
        String staffName = session.getStaffName();
        String centreAlias = UserSession.getCentreAlias();
        // The varargs array is copied before it goes into the saver.
        String[] paramsCopy = Arrays.copyOf(params, params.length);
        ReflectionPayload repository = this.reflectionRepository;
        ReflectionSaver saver = new ReflectionSaver(medias, repository, centreAlias, model, centreId, userId, token, roomId,
                staffName, isDraft, members, aboriginal, paramsCopy, null);
        // runs the save on the IO dispatcher and reports the result on the view model scope
        j3_2.u(j3_2.w(j3_2.q(new ApiCallFlow(saver), DispatcherHolder.IO), new ReflectionStatusCollector(this, null)), e_2.G(this));
    }

    /**
     * Builds the member request from the current session's centre id, user id and token.
     */
    public final void loadMembers() {
        UserSession session = SessionHolder.session;
        String centreId = UserSession.getCentreId();
        String userId = UserSession.getUserId();
        String token = UserSession.getToken();
        j3_2.u(j3_2.w(centreRequests.loadCentre(centreId, userId, token), new ReflectionCollector(this, null)), e_2.G(this));
    }
}
