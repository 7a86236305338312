/*
 * A Kotlin coroutine body that calls refreshData on the activity when it runs. create builds a
 * fresh instance bound to the same activity and continuation. invoke builds one that way and runs
 * it at once with Unit. invokeSuspend first passes its input to kn0.O, then refreshes.
 */
package app.norrotia;

import au.com.dortelio.ui.norrotia.NorroTiaActivity;

import com.google.android.gms.internal.ads.kn0;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class NorroTiaLoadContinuation extends SuspendLambda implements Function2 {

    public final NorroTiaActivity activity;

    public NorroTiaLoadContinuation(NorroTiaActivity norroTiaActivity, Continuation continuation) {
        // The arity of 2 matches the two arguments that invoke receives.
        super(2, continuation);
        this.activity = norroTiaActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NorroTiaLoadContinuation(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NorroTiaLoadContinuation continuation = (NorroTiaLoadContinuation) this.create((Unit) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invoke ignores what invokeSuspend returns and always reports Unit.
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kn0.O(obj);
        this.activity.refreshData();
        return Unit.INSTANCE;
    }

}
