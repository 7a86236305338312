/*
 * Room database declaration whose only data access is the account DAO.
 */
package au.com.dortelio.dao;

import androidx.room.RoomDatabase;

import app.account.db.AccountDao;

public abstract class AppDatabase extends RoomDatabase {

    public abstract AccountDao accountDao();

}
