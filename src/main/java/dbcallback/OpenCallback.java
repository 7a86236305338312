/*
 * Room's open helper calls these hooks: createAllTables on a new file, dropAllTables before a
 * destructive rebuild, and onOpen after every open. The version passed to the constructor is the
 * one the helper compares with the file's version. kind is stored but not read here.
 */
package dbcallback;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import au.com.dortelio.dao.AppDatabase_Impl;

/**
 * Creates, drops and opens the account database: its one table, tblAccount, and Room's master
 * table with the schema's identity hash.
 */
public final class OpenCallback extends RoomOpenHelper.Delegate {
    public final RoomDatabase database;
    public final int kind;

    public OpenCallback(RoomDatabase database, int version, int kind) {
        super(version);
        this.database = database;
        this.kind = kind;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // IF NOT EXISTS lets this run again on a file that already has the table without failing.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tblAccount` (`id` TEXT NOT NULL, `firstName` TEXT NOT NULL, "
                + "`surName` TEXT NOT NULL, `email` TEXT NOT NULL, `password` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row under that id and overwrites any hash already
        // stored there.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) "
                + "VALUES(42, '4b951e52474645d71008a04858bbff2c')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // Only tblAccount is dropped. room_master_table stays and is rewritten when
        // createAllTables next runs.
        db.execSQL("DROP TABLE IF EXISTS `tblAccount`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        ((AppDatabase_Impl) this.database).onDatabaseOpened(db);
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
