/*
 * Coroutine body that sends the acknowledgement of a document. It passes uploadDocument the staff
 * flag, the session's centre id, user id, access token, surname, first name and user type, plus
 * the document id. A DocumentStateCollector is attached to the resulting flow.
 */
package app.documents.details;

import au.com.dortelio.ui.documents.details.DocumentDetailViewModel;

import com.bumptech.glide.e_2;
import com.google.android.gms.internal.ads.kn0;
import com.google.android.gms.internal.measurement.j3_2;

import kotlinx.coroutines.CoroutineScope;
import app.ui.util.ThemeDefaults;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import session.UserSession;

public final class DocumentDetailLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The three values are kept in final fields so create can build an identical copy for each new
     * continuation.
     */
    public DocumentDetailLoadCoroutine(DocumentDetailViewModel documentDetailViewModel, boolean z, String str, Continuation continuation) {
        super(2, continuation);
        viewModel = documentDetailViewModel;
        isStaff = z;
        docId = str;
    }
    public final String docId;
    public final boolean isStaff;
    public final DocumentDetailViewModel viewModel;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the continuation changes between copies; view model, staff flag and document id
        // carry over unchanged.
        return new DocumentDetailLoadCoroutine(viewModel, isStaff, docId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DocumentDetailLoadCoroutine documentDetailLoadCoroutine = (DocumentDetailLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        documentDetailLoadCoroutine.invokeSuspend(unit);
        // Returns Unit no matter what invokeSuspend yields, so a caller never waits on a suspended
        // result.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Runs on the value passed into invokeSuspend before any work starts; invoke always passes
        // Unit.
        kn0.O(obj);
        UserSession userSession = ThemeDefaults.DEFAULT_STYLE;
        // The acknowledge flow is collected by DocumentStateCollector and launched in the
        // view model's scope. This body returns right away without waiting for the request.
        j3_2.u(j3_2.w(viewModel.documentRepository.uploadDocument(isStaff, UserSession.getCentreId(), UserSession.getUserId(), UserSession.getAccessToken(), docId, UserSession.surname(), UserSession.firstName(), UserSession.getUserType(), null), new DocumentStateCollector(viewModel, null)), e_2.G(viewModel));
        return Unit.INSTANCE;
    }
}
