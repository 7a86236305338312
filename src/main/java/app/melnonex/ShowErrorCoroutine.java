/*
 * Coroutine that shows the generic try-again message on MelnoNexActivity and hides the loading
 * indicator, the same two steps as MelnoNexErrorCallback.onError. create builds a fresh instance
 * per start, and invoke runs its body at once, since the body never suspends.
 */
package app.melnonex;

import au.com.dortelio.ui.melnonex.MelnoNexActivity;

import com.google.android.gms.internal.ads.kn0;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import app.resources2.StringResources;

import kotlin.coroutines.jvm.internal.SuspendLambda;
public final class ShowErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MelnoNexActivity activity;

    public ShowErrorCoroutine(MelnoNexActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the activity is captured, so every instance created here behaves identically.
        return new ShowErrorCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShowErrorCoroutine showErrorCoroutine = (ShowErrorCoroutine) create((CoroutineScope) obj,
                (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        showErrorCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kn0.O(obj);
        int i = StringResources.error_try_again;
        MelnoNexActivity melnoNexActivity = activity;
        // The message is shown before loading is hidden, the same order MelnoNexErrorCallback
        // uses.
        melnoNexActivity.showErrorCode(i);
        melnoNexActivity.hideLoading();
        return Unit.INSTANCE;
    }
}
