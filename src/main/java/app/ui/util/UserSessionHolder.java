/*
 * Exposes UserSession.INSTANCE as a constant; the private constructor blocks instances.
 */
package app.ui.util;

import session.UserSession;

/**
 * The user session under the name the report screens read it by.
 */
public final class UserSessionHolder {
    public static final UserSession session = UserSession.INSTANCE;

    private UserSessionHolder() {
    }
}
