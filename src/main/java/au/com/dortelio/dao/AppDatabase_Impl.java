/*
 * Room implementation for a database with the single table tblAccount. Room calls createOpenHelper
 * and createInvalidationTracker while it builds the database. Later the open callback reports the
 * opened file through onDatabaseOpened, which connects the tracker to it. The account DAO is
 * created lazily and then shared.
 */
package au.com.dortelio.dao;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import com.google.android.gms.internal.ads.tb1;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.account.db.AccountDao;
import app.account.db.AccountDao2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import dbcallback.OpenCallback;

public final class AppDatabase_Impl extends AppDatabase {

    public volatile AccountDao2 accountDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {

        // No shadow tables or views, so only tblAccount is watched for changes.
        HashMap shadowTablesMap = new HashMap<>(0);
        HashMap viewTables = new HashMap<>(0);

        InvalidationTracker invalidationTracker = new InvalidationTracker(
                this,
                shadowTablesMap,
                viewTables,
                "tblAccount");

        return invalidationTracker;

    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {

        // RoomOpenHelper checks these two hash strings against the ones stored in an existing
        // database file.
        RoomOpenHelper delegate = new RoomOpenHelper(
                config,
                new OpenCallback(this, 1, 1),
                "4b951e52474645d71008a04858bbff2c",
                "45f206e7c43a8602a700c0baada3b8b4");

        Context context = config.context;
        tb1.g("context", context);

        boolean noBackupDirectory = false;

        SupportSQLiteOpenHelper.Configuration helper = new SupportSQLiteOpenHelper.Configuration(
                context,
                config.name,
                delegate,
                noBackupDirectory,
                false);

        // The factory carried in the configuration decides which SQLite helper is actually built.
        SupportSQLiteOpenHelper result = config.sqliteOpenHelperFactory.create(helper);

        return result;

    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {

        return new ArrayList<>();

    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {

        return new HashSet();

    }

    @Override
    public final Map getRequiredTypeConverters() {

        HashMap<Class, List> typeConvertersMap = new HashMap<>();
        // AccountDao is registered with an empty list, so it needs no type converters.
        typeConvertersMap.put(AccountDao.class, Collections.emptyList());

        return typeConvertersMap;

    }

    @Override
    public final void clearAllTables() {
        // Refuses to run on the main thread unless main-thread queries have been allowed.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `tblAccount`");
            setTransactionSuccessful();
        } finally {
            // endTransaction commits only if setTransactionSuccessful was reached; otherwise the
            // delete is rolled back. The checkpoint runs in either case.
            endTransaction();
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite cannot VACUUM inside a transaction, so the VACUUM is skipped while an outer
            // transaction is still open.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    /** Called by the open callback once the database file is open. */
    public final void onDatabaseOpened(SupportSQLiteDatabase db) {
        this.mDatabase = db;
        internalInitInvalidationTracker(db);
    }

    @Override
    public final AccountDao accountDao() {

        // Double-checked locking. The volatile field allows a lock-free fast path, and the second
        // check inside synchronized stops two racing threads from each creating an AccountDao2.
        if (this.accountDao != null) return this.accountDao;

        synchronized (this) {
            if (this.accountDao == null)
                this.accountDao = new AccountDao2(this);
        }

        return ((AccountDao) this.accountDao);

    }

}
