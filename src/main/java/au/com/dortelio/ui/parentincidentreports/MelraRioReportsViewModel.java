/*
 * View model that loads report posts for one child and exposes an event flow for the results.
 * loadReports reads the centre id, user id and token from UserSession and passes them with the
 * child id to PostRepository.fetchPost. The returned flow and a MelraRioReportsCollector bound to
 * this view model then go through j3_2.w and j3_2.u.
 */
package au.com.dortelio.ui.parentincidentreports;

import com.bumptech.glide.e_2;
import com.google.android.gms.internal.measurement.j3_2;

import flow.EventFlow;
import flow.StateFlowFactory;

import app.melrario.flow.MelraRioReportsCollector;

import app.sync.PostRepository;

import session.UserSession;

import app.ui.util.ThemeDefaults;

import app.ui.base.ResultStateViewModel;

public final class MelraRioReportsViewModel extends ResultStateViewModel {
    public final PostRepository repository;
    /**
     * Same object as events; both names point at the single flow made by
     * StateFlowFactory.create(0, null, 7).
     */
    public final EventFlow mutableEvents;
    public final EventFlow events;

    public MelraRioReportsViewModel(PostRepository postRepository) {
        this.repository = postRepository;
        this.mutableEvents = StateFlowFactory.create(0, null, 7);
        this.events = mutableEvents;
    }

    public final void loadReports(String childId) {
        // Loads the session holder before its values are read
        UserSession session = ThemeDefaults.DEFAULT_STYLE;
        j3_2.u(
                j3_2.w(
                        this.repository.fetchPost(
                                UserSession.getCentreId(),
                                UserSession.getUserId(),
                                UserSession.getToken(),
                                childId),
                        new MelraRioReportsCollector(this, null)),
                e_2.G(this));
    }
}
