/*
 * Loads a child's documents for the UI. fetchDocuments passes the signed-in user's centre id, user
 * id and token, together with the child id, to the repository. It then hands the result and a
 * ChildDocumentCollector bound to this view model on through j3_2, with e_2.G(this). The state
 * flow starts from a fixed OptionalParams value.
 */
package au.com.dortelio.ui.childdocument;

import app.child.ChildDocumentCollector;

import com.bumptech.glide.e_2;
import com.google.android.gms.internal.measurement.j3_2;

import session.SessionHolder;

import flow.MutableStateFlow;
import flow.StateFlowFactory;

import app.model.OptionalParams;

import session.UserSession;

import app.sync.PostRepository;

import app.ui.base.ResultStateViewModel;

public final class ChildDocumentViewModel extends ResultStateViewModel {

    public final PostRepository repository;

    public final MutableStateFlow uiState;

    public final MutableStateFlow mutableUiState;

    public ChildDocumentViewModel(PostRepository repository) {
        this.repository = repository;
        this.mutableUiState = StateFlowFactory.mutableStateFlow(new OptionalParams(false, true, null, null, null, 29));
        uiState = mutableUiState;
    }

    public final void fetchDocuments(String childId) {
        UserSession session = SessionHolder.session;
        // The centre id, user id and token come from static UserSession getters at call time, so
        // each call uses the session values current at that moment.
        String centreId = UserSession.getCentreId();
        String key = UserSession.getUserId();
        String signature = UserSession.getUserToken();
        j3_2.u(j3_2.w(
                repository.fetchPost(centreId,
                        key,
                        signature,
                        childId),
                new ChildDocumentCollector(this, null)),
                e_2.G(this));
    }
}
