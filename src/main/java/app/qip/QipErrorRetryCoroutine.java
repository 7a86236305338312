/*
 * Shows a QIP failure on the activity: when run, the coroutine shows the try-again error and then
 * hides the loading indicator. create binds a new instance to the same activity for each start,
 * and invoke runs that instance with Unit.
 */
package app.qip;

import au.com.dortelio.ui.qip.QIPActivity;

import com.google.android.gms.internal.ads.kn0;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import app.resources2.StringResources;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
public final class QipErrorRetryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final QIPActivity activity;

    public QipErrorRetryCoroutine(QIPActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new QipErrorRetryCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((QipErrorRetryCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kn0.O(obj);
        this.activity.showErrorCode(StringResources.error_try_again);
        this.activity.hideLoading();
        return Unit.INSTANCE;
    }
}
