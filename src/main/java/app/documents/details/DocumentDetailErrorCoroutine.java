/*
 * Coroutine body that reports a failed document request on the detail activity: it shows the
 * error_try_again message and then hides the loading indicator. create rebuilds the lambda around
 * a new continuation, and invoke runs its body right away and returns Unit.
 */
package app.documents.details;

import au.com.dortelio.ui.documents.details.DocumentDetailActivity;

import com.google.android.gms.internal.ads.kn0;

import kotlinx.coroutines.CoroutineScope;
import app.resources2.StringResources;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
public final class DocumentDetailErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public DocumentDetailErrorCoroutine(DocumentDetailActivity documentDetailActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = documentDetailActivity;
    }
    public final DocumentDetailActivity activity;
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DocumentDetailErrorCoroutine(activity, continuation);
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is cast but never read; the body needs only the activity captured in
        // the constructor.
        DocumentDetailErrorCoroutine documentDetailErrorCoroutine = (DocumentDetailErrorCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        documentDetailErrorCoroutine.invokeSuspend(unit);
        return unit;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        kn0.O(obj);
        // Shows the message before hiding the loader, so it appears while the screen is still
        // blocked.
        activity.showErrorCode(StringResources.error_try_again);
        activity.hideLoading();
        return Unit.INSTANCE;
    }
}
