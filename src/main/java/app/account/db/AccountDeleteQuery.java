package app.account.db;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

/**
 * Shared delete statement whose SQL depends on kind, so one class serves both the single-row
 * delete and the clear-all delete.
 */
public final class AccountDeleteQuery extends SharedSQLiteStatement {
    public final int kind;

    public AccountDeleteQuery(RoomDatabase database, int n) {
        super(database);
        this.kind = n;
    }

    // Kind 0 deletes a single account by id; any other kind clears the table.
    @Override
    public final String createQuery() {
        switch (this.kind) {
            default: {
                return "DELETE FROM tblAccount";
            }
            case 0: {
                return "DELETE from tblAccount where id = ? ";
            }
        }
    }
}
