/*
 * Builds the account database under its app name with Room, lets queries run on the test's thread,
 * and closes it after each test. Rows are read back with raw SQL through accounts(), so the checks
 * depend only on the tblAccount table.
 */
package au.com.dortelio.dao;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import app.account.db.AccountDao;
import au.com.dortelio.entity.DbAccountEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The saved accounts of the device (settings' account switch): the database the app builds as "OwnaDb".
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AccountDatabaseTest {
    private AppDatabase database;

    @Before
    public void open() {
        // Room otherwise refuses DAO calls on the main thread, which these Robolectric tests run
        // on.
        database = Room.databaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase.class, "OwnaDb")
                .allowMainThreadQueries().build();
    }

    @After
    public void close() {
        database.close();
    }

    private String accounts() {
        StringBuilder rows = new StringBuilder();
        // Ordered by id so the rendered string is stable; the cursor closes with the try block.
        try (Cursor cursor = database.query("SELECT id, email FROM tblAccount ORDER BY id", null)) {
            while (cursor.moveToNext()) {
                rows.append(cursor.getString(0)).append('=').append(cursor.getString(1)).append(';');
            }
        }
        return rows.toString();
    }

    @Test
    public void savingTheSameAccountReplacesItAndDeleteRemovesOnlyThatOne() {
        AccountDao dao = database.accountDao();
        dao.insert(new DbAccountEntity("7", "Ann", "Lee", "ann@old.example", "pw"));
        dao.insert(new DbAccountEntity("9", "Bo", "Ray", "bo@example.com", "pw"));
        // A second insert with id 7 leaves one row for 7, holding the new email.
        dao.insert(new DbAccountEntity("7", "Ann", "Lee", "ann@new.example", "pw2"));
        assertEquals("7=ann@new.example;9=bo@example.com;", accounts());

        dao.deleteById("7");
        // A null id deletes nothing, so row 9 survives.
        dao.deleteById(null);
        assertEquals("9=bo@example.com;", accounts());
    }
}
