/*
 * Both fields hold the same UserSession.INSTANCE object, and the private constructor keeps the
 * class from being instantiated.
 */
package app.ui.util;

import session.UserSession;

/**
 * The user session under the names some screens read it by.
 */
public final class SessionProvider {
    public static final UserSession session = UserSession.INSTANCE;
    public static final UserSession userSession = session;

    private SessionProvider() {
    }
}
