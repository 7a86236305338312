/*
 * Holds the CentreRequests that a screen's user picker reads from; the reference is public and
 * final, and it is set once in the constructor.
 */
package app.user;

import app.sync.CentreRequests;

/**
 * The centre's users a screen picks from (the board's staff): read through the centre requests'
 * user list.
 */
public final class UserRepository {
    public final CentreRequests userSource;

    public UserRepository(CentreRequests userSource) {
        this.userSource = userSource;
    }
}
