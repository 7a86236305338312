package app.account.db;

import au.com.dortelio.entity.DbAccountEntity;

/**
 * The saved accounts of this device: the ones the user can switch between in the settings.
 */
public interface AccountDao {
    void insert(DbAccountEntity dbAccountEntity);

    void deleteById(String id);
}
