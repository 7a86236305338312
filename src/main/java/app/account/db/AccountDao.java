/*
 * Room DAO for the stored accounts: insert and deleteById change rows, and all() streams the whole
 * table.
 */
package app.account.db;

import au.com.dortelio.entity.DbAccountEntity;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * The saved accounts of this device: the ones the user can switch between in the settings.
 */
public interface AccountDao {
    void insert(DbAccountEntity dbAccountEntity);

    void deleteById(String id);

    /** Every saved account, emitted again whenever tblAccount changes. */
    Flow<List<DbAccountEntity>> all();
}
