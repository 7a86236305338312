/*
 * Backs the staff-meeting form with two repositories, whose scope flows are exposed as staffFlow
 * and meetingFlow, plus an event flow that the activity observes. saveMeeting works on an existing
 * meeting id: it gathers identity from UserSession and the stored staff type, wraps every input in
 * a WelreVanUpdater on meetingRepository, and runs it on the io dispatcher, with results going to
 * an AddWelreVanDataCollector.
 */
package au.com.dortelio.ui.velnovex.add;

import android.content.SharedPreferences;

import app.ui.base.ResultStateViewModel;

import com.bumptech.glide.e_2;
import com.google.android.gms.internal.ads.tb1;
import com.google.android.gms.internal.measurement.j3_2;

import dispatch.DispatcherHolder;

import flow.ApiCallFlow;
import flow.EventFlow;
import flow.MutableStateFlow;
import flow.StateFlowFactory;

import java.util.ArrayList;
import java.util.Arrays;

import app.sync.ReflectionPayload;
import app.sync.WelreVanUpdater;

import session.UserSession;

import app.velnovex.AddWelreVanDataCollector;

import app.ui.util.ThemeDefaults;
import app.ui.util.ViewUtils;

public final class AddWelreVanViewModel extends ResultStateViewModel {
    public final ReflectionPayload repository;
    public final ReflectionPayload meetingRepository;
    public final MutableStateFlow staffFlow;
    public final MutableStateFlow meetingFlow;
    public final EventFlow eventChannel;
    public final EventFlow events;

    public AddWelreVanViewModel(ReflectionPayload repository, ReflectionPayload meetingRepository) {
        this.repository = repository;
        this.meetingRepository = meetingRepository;
        this.staffFlow = repository.scope;
        this.meetingFlow = meetingRepository.scope;
        this.eventChannel = StateFlowFactory.eventFlow(0, null, 7);
        this.events = this.eventChannel;
    }

    /**
     * The activity passes no params for an agenda-only update; for a full update it passes seven
     * field values with staffAgenda null.
     */
    public final void saveMeeting(String meetingId, ArrayList staffs, String staffAgenda, ArrayList medias, String... params) {
        tb1.g("meetingId", meetingId);
        UserSession session = ThemeDefaults.DEFAULT_STYLE;
        String staffId = UserSession.getStaffId();
        String staffName = session.getStaffName();
        String centreId = UserSession.getCentreId();
        String token = UserSession.getToken();
        SharedPreferences prefs = ViewUtils.prefs;
        String stored;
        if (prefs != null) {
            stored = prefs.getString("pref_staff_type", "");
        } else {
            stored = null;
        }

        // With no preferences object or no stored value, the staff type becomes empty and is
        // passed to the updater as it is.
        String staffType = stored == null ? "" : stored;
        String centreAlias = UserSession.getCentreAlias();
        // Copying the full length gives the updater its own array, so later writes to the caller's
        // varargs array do not reach it.
        String[] paramsCopy = Arrays.copyOf(params, params.length);
        ReflectionPayload meetingRepository = this.meetingRepository;
        meetingRepository.getClass();
        tb1.g("staffName", staffName);
        tb1.g("centreAlias", centreAlias);
        tb1.g("params", paramsCopy);
        WelreVanUpdater updater = new WelreVanUpdater(medias, meetingRepository, centreAlias, centreId, staffId, token, staffName, staffType, meetingId, staffs, staffAgenda, paramsCopy, null);
        j3_2.u(j3_2.w(j3_2.q(new ApiCallFlow(updater), DispatcherHolder.io), new AddWelreVanDataCollector(this, null)), e_2.G(this));
    }
}
