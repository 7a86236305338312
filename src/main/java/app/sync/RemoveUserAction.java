/*
 * Suspend block that hands its captured user to ViewUtils.savePrefsFromUser and then completes
 * with Unit.
 */
package app.sync;

import au.com.dortelio.entity.UserEntity;

import com.google.android.gms.internal.ads.kn0;

import app.ui.util.ViewUtils;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class RemoveUserAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UserEntity user;

    public RemoveUserAction(UserEntity user, Continuation completion) {
        // Arity 2 matches Function2, because the block takes a scope and a continuation.
        super(2, completion);
        this.user = user;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is ignored; only the captured user is carried into the fresh
        // instance.
        return new RemoveUserAction(user, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a fresh instance for this call, runs its body at once, and returns Unit whatever
        // the body returns.
        RemoveUserAction action = (RemoveUserAction) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kn0.O(result);
        ViewUtils.savePrefsFromUser(user);
        return Unit.INSTANCE;
    }
}
