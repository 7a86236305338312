/*
 * Coroutine body run for each left toolbar tap that setupToolbarButtons lets through; it calls the
 * fragment's onLeftButtonClick. invoke makes a copy bound to the given continuation, runs
 * invokeSuspend at once and returns Unit.
 */
package app.ui.base;

import com.google.android.gms.internal.ads.kn0;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LeftButtonClickCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseBindingFragment fragment;

    public LeftButtonClickCoroutine(final BaseBindingFragment fragment, final Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new LeftButtonClickCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The emitted value must be Unit or this cast fails; it is otherwise unused.
        final LeftButtonClickCoroutine coroutine = (LeftButtonClickCoroutine) this.create((Unit) o, (Continuation) o2);
        final Unit a = Unit.INSTANCE;
        coroutine.invokeSuspend(a);
        return a;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        kn0.O(o);
        this.fragment.onLeftButtonClick();
        return Unit.INSTANCE;
    }
}
