/*
 * Coroutine body that calls showDefaultScreen on the activity it was built with. invoke makes a
 * copy bound to the given continuation, runs invokeSuspend straight away with Unit and returns
 * Unit, so nothing suspends.
 */
package app.ui.base;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.kn0;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ShowDefaultScreenCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseActivity activity;

    public ShowDefaultScreenCoroutine(final BaseActivity activity, final Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new ShowDefaultScreenCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The first argument is cast to Unit, so this fits a flow of Unit values; anything else
        // fails the cast.
        final ShowDefaultScreenCoroutine coroutine = (ShowDefaultScreenCoroutine) this.create((Unit) o, (Continuation) o2);
        final Unit a = Unit.INSTANCE;
        coroutine.invokeSuspend(a);
        return a;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        kn0.O(o);
        this.activity.showDefaultScreen();
        return Unit.INSTANCE;
    }
}
