/*
 * Runs one answer upload as a coroutine step. The constructor captures the view model, the
 * showAllDocuments flag, a string id and the answer array. create copies those four values into a
 * new instance bound to the given continuation. invoke builds such an instance through create and
 * runs invokeSuspend on it at once. invokeSuspend reads the token, user id, centre id, names and
 * user type from UserSession and passes them with the captured values to the view model's
 * repository.uploadDocument, pairing the call with a DocumentQuestionCollector.
 */
package app.documents.answers;

import au.com.dortelio.ui.documents.questions.DocumentQuestionViewModel;

import com.google.android.gms.internal.ads.kn0;
import com.google.android.gms.internal.measurement.j3_2;
import com.google.gson.JsonArray;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import session.UserSession;

import app.ui.util.ThemeDefaults;

public final class DocumentAnswerSubmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DocumentQuestionViewModel activity;
    public final JsonArray query;
    public final boolean showAllDocuments;
    public final String userId;

    public DocumentAnswerSubmitter(DocumentQuestionViewModel documentQuestionViewModel, boolean showAllDocuments, String userId, JsonArray jsonArray, Continuation continuation) {
        super(2, continuation);
        this.activity = documentQuestionViewModel;
        this.showAllDocuments = showAllDocuments;
        this.userId = userId;
        this.query = jsonArray;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is not used; every run starts from the four captured values.
        return new DocumentAnswerSubmitter(this.activity, this.showAllDocuments, this.userId, this.query, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The cast requires the scope argument to be a CoroutineScope even though create then
        // ignores it.
        DocumentAnswerSubmitter submitter = (DocumentAnswerSubmitter) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend's own return value is dropped, and invoke answers Unit in every case.
        submitter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kn0.O(result);
        UserSession defaultStyle = ThemeDefaults.DEFAULT_STYLE;
        // Session values are read on each run rather than captured, so the upload uses whoever is
        // signed in when it starts.
        String token = UserSession.getAccessToken();
        String currentUserId = UserSession.getUserId();
        String centreId = UserSession.getCentreId();

        DocumentQuestionViewModel documentQuestionViewModel = this.activity;
        // Acknowledges the document (userId holds its id) with the answers, as the detail screen
        // acknowledges one without questions, and collects the result in the view model's scope
        j3_2.u(j3_2.w(documentQuestionViewModel.repository.uploadDocument(this.showAllDocuments, centreId, currentUserId, token, this.userId, UserSession.surname(), UserSession.firstName(), UserSession.getUserType(), this.query), new DocumentQuestionCollector(documentQuestionViewModel, null)), com.bumptech.glide.e_2.G(documentQuestionViewModel));

        return Unit.INSTANCE;
    }
}
