package au.com.dortelio.dao;

import persistence.Database;

import app.account.db.AccountDao;

/**
 * Database whose only exposed data access is the account DAO.
 */
public abstract class AppDatabase extends Database {

    public abstract AccountDao accountDao();

}
