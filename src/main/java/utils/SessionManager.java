/*
 * Exposes UserSession.INSTANCE as a static field named Companion that holds that same object.
 */
package utils;

import session.UserSession;

/**
 * The signed-in user's session under the name the screens read it by.
 */
public final class SessionManager {

    public static final UserSession Companion = UserSession.INSTANCE;

    private SessionManager() {
    }
}
