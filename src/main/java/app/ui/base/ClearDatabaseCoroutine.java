/*
 * Coroutine body that deletes account data through AccountDao2's shared prepared delete statement.
 * invokeSuspend builds a Room AppDatabase from the activity's application context and runs the
 * statement in a transaction. invoke makes a fresh copy bound to the given continuation, runs
 * invokeSuspend at once and returns Unit.
 */
package app.ui.base;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import au.com.dortelio.dao.AppDatabase;
import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.kn0;
import com.google.android.gms.internal.ads.tb1;

import app.account.db.AccountDao2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ClearDatabaseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseActivity activity;

    public ClearDatabaseCoroutine(final BaseActivity activity, final Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new ClearDatabaseCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The first argument must be a CoroutineScope or the cast fails; it is otherwise unused.
        final ClearDatabaseCoroutine coroutine = (ClearDatabaseCoroutine) this.create((CoroutineScope) o, (Continuation) o2);
        final Unit a = Unit.INSTANCE;
        coroutine.invokeSuspend(a);
        return a;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        kn0.O(o);
        final Context context = this.activity;
        tb1.g("context", context);
        final Context applicationContext = context.getApplicationContext();
        tb1.f("getApplicationContext(...)", applicationContext);
        // A new database object is built on every run, and the application context keeps it from
        // holding the activity.
        final AccountDao2 dao = (AccountDao2) ((AppDatabase) Room.databaseBuilder(applicationContext, AppDatabase.class, "OwnaDb").build()).accountDao();
        // Runs the DAO's shared delete statement inside a transaction
        final RoomDatabase db = dao.database;
        // This builder does not allow main-thread queries, so Room throws IllegalStateException
        // here on the main thread; the coroutine must be launched off it.
        db.assertNotMainThread();
        final SharedSQLiteStatement statement = dao.__preparedStmtOfDeleteAccount;
        final SupportSQLiteStatement sqliteStatement = statement.acquire();
        db.beginTransaction();
        try {
            sqliteStatement.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            // endTransaction without setTransactionSuccessful rolls back, so a failed delete
            // leaves the table unchanged; the statement is released in every case so the DAO can
            // reuse it.
            db.endTransaction();
            statement.release(sqliteStatement);
        }
        return Unit.INSTANCE;
    }
}
