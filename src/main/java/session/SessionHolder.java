/*
 * Five static aliases that all point at the single UserSession object, so reading through any of
 * them gives the same values backed by the preferences.
 */
package session;

/**
 * The one user session under the names callers read it by; every field is UserSession's instance.
 */
public final class SessionHolder {

    public static final UserSession session = UserSession.INSTANCE;
    public static final UserSession userSession = session;
    public static final UserSession preferences = session;
    public static final UserSession instance = session;
    public static final UserSession current = session;

    private SessionHolder() {
    }
}
