/*
 * Loads non-attendance entries for one date and keeps two shared flows that a QuasaDexCollector
 * bound to this view model can reach. loadAttendance reads the session values at call time and
 * builds a FetchChildNonAttendEntries with the DocumentRepository. That fetch is wrapped in an
 * ApiCallFlow, and nothing else in the class starts work.
 */
package au.com.dortelio.ui.quasadex;

import androidx.fragment.app.d0_2;

import app.quasadex.QuasaDexCollector;

import com.bumptech.glide.e_2;
import com.google.android.gms.internal.measurement.j3_2;

import flow.ApiCallFlow;
import flow.FlowFactory;
import flow.MutableEventFlow;

import app.sync.DocumentRepository;
import app.sync.FetchChildNonAttendEntries;

import session.SessionHolder;

import session.UserSession;

import app.ui.base.ResultStateViewModel;

public final class QuasaDexViewModel extends ResultStateViewModel {
  public final DocumentRepository repository;

  public final d0_2 fragmentManager;

  public final MutableEventFlow mutableAttendingState;

  public final MutableEventFlow attendingState;

  public final MutableEventFlow mutableAttendingEvents;

  public final MutableEventFlow attendingEvents;

  public QuasaDexViewModel(
      DocumentRepository repository,
      d0_2 fragmentManager) {
    super();
    this.repository = repository;
    this.fragmentManager = fragmentManager;
    mutableAttendingState = FlowFactory.createShared(0, null, 7);
    attendingState = mutableAttendingState;
    mutableAttendingEvents = FlowFactory.createShared(0, null, 7);
    attendingEvents = mutableAttendingEvents;
  }

  /**
   * The date is passed through unchanged, together with the centre id, user id and token read when
   * the method is called.
   */
  public final void loadAttendance(String date) {
    UserSession session = SessionHolder.session;
    String centreId = UserSession.getCentreId();
    String userId = UserSession.getUserId();
    String token = UserSession.getToken();
    FetchChildNonAttendEntries fetch =
        new FetchChildNonAttendEntries(repository, centreId, userId, token, date, null);
    // The ApiCallFlow is paired with a QuasaDexCollector bound to this view model and handed to
    // j3_2.u with e_2.G(this), the same pattern the other view models use.
    j3_2.u(j3_2.w(new ApiCallFlow(fetch), new QuasaDexCollector(this, null)), e_2.G(this));
  }
}
