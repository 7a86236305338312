/*
 * Checks a code entered in public mode by calling AppDatabase2.requestLogin with this view model's
 * repository, the code and the session's centre id. The outcome is collected by a
 * PublicModeCollector bound to this view model. channel and flow name the same event stream, and
 * the other requestLogin arguments are fixed.
 */
package au.com.dortelio.ui.publicmode;

import com.bumptech.glide.e_2;
import com.google.android.gms.internal.measurement.j3_2;

import app.data.AppDatabase2;
import flow.EventStream;
import flow.StreamFactory;

import prefs.SessionStore;

import app.publicmode.PublicModeCollector;

import session.UserSession;

import app.ui.base.ResultStateViewModel;

public final class PublicModeViewModel extends ResultStateViewModel {
    public final AppDatabase2 repository;
    public final EventStream channel;
    public final EventStream flow;

    public PublicModeViewModel(AppDatabase2 appDatabase2) {
        repository = appDatabase2;
        channel = StreamFactory.createEventStream(0, null, 7);
        flow = channel;
    }

    public final void verifyCode(String code) {
        UserSession session = SessionStore.session;
        String centreId = UserSession.getCentreId();
        j3_2.u(
                j3_2.w(
                        AppDatabase2.requestLogin(this.repository, true, code, centreId, null, null, null, 56),
                        new PublicModeCollector(this, null)
                ),
                e_2.G(this)
        );
    }
}
