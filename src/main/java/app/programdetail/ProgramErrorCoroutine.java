/*
 * Reports a generic try-again error on the program detail screen and then hides its loading
 * indicator. It follows the same create-then-invoke pattern, and the body runs once without
 * suspending.
 */
package app.programdetail;

import au.com.dortelio.ui.programdetails.ProgramDetailActivity;

import com.google.android.gms.internal.ads.kn0;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import app.resources2.StringResources;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ProgramErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProgramDetailActivity activity;

    public ProgramErrorCoroutine(ProgramDetailActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ProgramErrorCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ProgramErrorCoroutine coroutine = (ProgramErrorCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kn0.O(obj);
        this.activity.showErrorCode(StringResources.error_try_again);
        this.activity.hideLoading();
        return Unit.INSTANCE;
    }
}
