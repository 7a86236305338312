/*
 * Suspend block that updates the local account table for a user. It may first insert a row built
 * from a DbAccount, and it then deletes the row keyed by the user's id. Both steps go through the
 * same AccountDao taken from the database, they run in that fixed order, and the block completes
 * with Unit.
 */
package app.sync;

import app.account.db.AccountDao;
import app.account.db.AccountDao2;
import app.model.DbAccount;

import au.com.dortelio.entity.DbAccountEntity;
import au.com.dortelio.entity.UserEntity;

import com.google.android.gms.internal.ads.kn0;
import com.google.android.gms.internal.ads.tb1;

import kotlinx.coroutines.CoroutineScope;

import app.data.AppDatabase2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class SaveAccountAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DbAccount account;
    public final AppDatabase2 database;
    public final UserEntity user;

    public SaveAccountAction(DbAccount account, AppDatabase2 database, UserEntity user, Continuation completion) {
        super(2, completion);
        this.account = account;
        this.database = database;
        this.user = user;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        AppDatabase2 database = this.database;
        UserEntity user = this.user;
        return new SaveAccountAction(account, database, user, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        SaveAccountAction action = (SaveAccountAction) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kn0.O(result);
        AppDatabase2 database = this.database;
        DbAccount account = this.account;
        // A null account skips the insert but not the delete below.
        if (account != null) {
            AccountDao accountDao = (AccountDao) database.accountDao;
            tb1.g("<this>", account);
            // Copies the five account fields one to one, with no defaults for null values.
            DbAccountEntity entity = new DbAccountEntity(account.id, account.firstName, account.surName, account.email, account.password);
            ((AccountDao2) accountDao).insert(entity);
        }
        // Runs on every call, after any insert. The key is the user's id, not the account's, so
        // the inserted row and the deleted row can differ.
        AccountDao accountDao = (AccountDao) database.accountDao;
        String id = user.getId();
        ((AccountDao2) accountDao).deleteById(id);
        return Unit.INSTANCE;
    }
}
