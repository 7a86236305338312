/*
 * Assigns one state object to both mutableUser and user, which MainActivity observes, and starts
 * user-data requests that combine session values with a given push user ID.
 */
package au.com.dortelio.ui.main;

import com.bumptech.glide.e_2;
import com.google.android.gms.internal.ads.tb1;

import mainscreen.MainModelViewRequest;

import api.ApiClient;

import hq.i0_2;
import hq.j0_2;

import app.ui.util.ThemeDefaults;

import app.sync.ReportRepository;

import session.UserSession;

import app.ui.base.ResultStateViewModel;

public final class MainModelView extends ResultStateViewModel {

    public final ReportRepository repository;
    public final ApiClient launcher;
    public final i0_2 mutableUser;
    public final i0_2 user;

    public MainModelView(ReportRepository reportRepository, ApiClient apiClient) {
        this.repository = reportRepository;
        this.launcher = apiClient;
        this.mutableUser = j0_2.a(0, null, 7);
        this.user = this.mutableUser;
    }

    /**
     * Reads token, centre ID and program ID from UserSession at call time and puts them with
     * userId into a MainModelViewRequest, which tb1.t receives along with e_2.G(this).
     */
    public final void fetchUserData(String userId) {
        UserSession userSession = ThemeDefaults.DEFAULT_STYLE;
        String token = UserSession.getToken();
        String centreId = UserSession.getCentreId();
        String programId = UserSession.getProgramId();
        tb1.t(e_2.G(this), null, 0, new MainModelViewRequest(this, token, centreId, programId, userId, null), 3);
    }
}
