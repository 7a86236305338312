/*
 * Both constants point to the same UserSession.INSTANCE object.
 */
package app.ui.util;

import session.UserSession;

public abstract class ThemeDefaults {
    public static final UserSession DEFAULT_STYLE = UserSession.INSTANCE;
    public static final UserSession session = DEFAULT_STYLE;
}
