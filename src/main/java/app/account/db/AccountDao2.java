/*
 * Reads and writes account rows in the tblAccount table through a Room database. Each write method
 * asserts it is off the main thread and runs inside its own transaction. all() instead returns a
 * Flow that re-runs the whole-table query whenever Room reports tblAccount as changed. The delete
 * statements are built once in the constructor and shared, and deleteById borrows one and hands it
 * back after each call.
 */
package app.account.db;

import adapter.InsertAdapter;

import au.com.dortelio.entity.DbAccountEntity;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

public final class AccountDao2 implements AccountDao {
    public final RoomDatabase database;
    public final InsertAdapter insertAdapter;
    public final AccountDeleteQuery __deleteAdapterOfAccountDao;
    public final AccountDeleteQuery __preparedStmtOfDeleteAccount;

    public AccountDao2(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new InsertAdapter(this, database, 7);
        // Kind 0 yields the by-id delete and kind 1 the delete of every row; both are reusable
        // statements that Room compiles once and hands out through acquire.
        __deleteAdapterOfAccountDao = new AccountDeleteQuery(database, 0);
        __preparedStmtOfDeleteAccount = new AccountDeleteQuery(database, 1);
    }

    public final void deleteById(String str) {
        final RoomDatabase database = this.database;
        database.assertNotMainThread();
        final SharedSQLiteStatement deleteStatement = __deleteAdapterOfAccountDao;
        final SupportSQLiteStatement acquire = deleteStatement.acquire();
        // A null id is bound as SQL NULL, and since NULL never equals a stored id under "=", that
        // call deletes no rows.
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // The statement is released after the transaction ends, even when the delete throws,
            // so the shared statement is returned for reuse on every path.
            deleteStatement.release(acquire);
        }
    }

    public final void insert(DbAccountEntity dbAccountEntity) {
        final RoomDatabase database = this.database;
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            insertAdapter.insert(dbAccountEntity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public final Flow<List<DbAccountEntity>> all() {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM tblAccount", 0);
        return CoroutinesRoom.Companion.createFlow(database, false, new String[]{"tblAccount"}, () -> {
            final Cursor cursor = database.query(query, null);
            try {
                // The list is presized from the cursor's row count, and columns are looked up by
                // name, so a missing column throws instead of reading a wrong index.
                final List<DbAccountEntity> accounts = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    accounts.add(new DbAccountEntity(cursor.getString(cursor.getColumnIndexOrThrow("id")),
                            cursor.getString(cursor.getColumnIndexOrThrow("firstName")),
                            cursor.getString(cursor.getColumnIndexOrThrow("surName")),
                            cursor.getString(cursor.getColumnIndexOrThrow("email")),
                            cursor.getString(cursor.getColumnIndexOrThrow("password"))));
                }
                return accounts;
            } finally {
                cursor.close();
            }
        });
    }
}
