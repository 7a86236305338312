/*
 * Both fields hold the same UserSession.INSTANCE object, and the private constructor keeps the
 * class from being instantiated.
 */
package prefs;

import session.UserSession;

/**
 * Where screens reach the signed-in user's session from; the session itself reads the saved
 * preferences each time it is asked.
 */
public final class SessionStore {
    public static final UserSession session = UserSession.INSTANCE;
    public static final UserSession current = session;

    private SessionStore() {
    }
}
