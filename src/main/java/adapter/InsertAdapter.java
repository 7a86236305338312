/*
 * Room insertion adapter for account rows: createQuery supplies the statement text and bind fills
 * its placeholders for each entity inserted.
 */
package adapter;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import au.com.dortelio.entity.DbAccountEntity;

/**
 * Inserts an account into tblAccount, replacing the row with the same id.
 */
public final class InsertAdapter extends EntityInsertionAdapter<DbAccountEntity> {
    public final Object owner;
    public final int kind;

    public InsertAdapter(Object owner, RoomDatabase database, int kind) {
        super(database);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        // The column list must match the order in which bind numbers the fields; REPLACE lets
        // saving an account already on the device update that row instead of failing on the key.
        return "INSERT OR REPLACE INTO `tblAccount` (`id`,`firstName`,`surName`,`email`,`password`) "
                + "VALUES (?,?,?,?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, DbAccountEntity entity) {
        // Placeholders count from 1 in the query's column order, so adding a column means a new
        // question mark and a new bind index together.
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getFirstName());
        statement.bindString(3, entity.getSurName());
        statement.bindString(4, entity.getEmail());
        statement.bindString(5, entity.getPassword());
    }
}
