/*
 * Exposes UserSession.INSTANCE as a static field that refers to that same object.
 */
package util;

import session.UserSession;

/**
 * Where the casual booking rows reach the signed-in user's session from.
 */
public final class AppSession {
    public static final UserSession userSession = UserSession.INSTANCE;

    private AppSession() {
    }
}
