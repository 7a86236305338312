/*
 * Suspend block that fans one account sync out into three child blocks on the scope it is started
 * with: SaveAccountAction, RemoveUserAction and OneSignalUserSync. Each child receives the
 * captured account, database or user it needs and is handed to tb1.t together with that scope.
 */
package app.sync;

import app.model.DbAccount;

import au.com.dortelio.entity.UserEntity;

import com.google.android.gms.internal.ads.kn0;
import com.google.android.gms.internal.ads.tb1;

import kotlinx.coroutines.CoroutineScope;

import app.data.AppDatabase2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class SyncAccountAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DbAccount account;
    public final AppDatabase2 database;
    /**
     * Only create sets this field, and invokeSuspend reads it, so the block must be started
     * through create or invoke.
     */
    public Object scope;
    public final UserEntity user;

    public SyncAccountAction(DbAccount account, AppDatabase2 database, UserEntity user, Continuation completion) {
        super(2, completion);
        this.account = account;
        this.database = database;
        this.user = user;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        AppDatabase2 database = this.database;
        UserEntity user = this.user;
        SyncAccountAction action = new SyncAccountAction(account, database, user, completion);
        action.scope = scope;
        return action;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SyncAccountAction) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kn0.O(result);
        CoroutineScope scope = (CoroutineScope) this.scope;
        AppDatabase2 database;
        UserEntity user;
        // The three hand-offs are made in this order, each with a null completion. The result of
        // the last tb1.t call becomes the result of this block.
        tb1.t(scope, null, 0, new SaveAccountAction(account, database = this.database, user = this.user, null), 3);
        tb1.t(scope, null, 0, new RemoveUserAction(user, null), 3);
        return tb1.t(scope, null, 0, new OneSignalUserSync(database, user, null), 3);
    }
}
