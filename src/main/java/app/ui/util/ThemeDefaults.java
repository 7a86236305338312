package app.ui.util;

import v7.UserSession;

public abstract class ThemeDefaults {
    /**
     * Default session style shared by all callers.
     */
    public static final UserSession DEFAULT_STYLE = new UserSession(13, 0);
}
