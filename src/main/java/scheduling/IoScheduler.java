/*
 * A single shared instance of a loader subtype that declares no members of its own.
 */
package scheduling;

import app.loader.BaseLoader;

public final class IoScheduler extends BaseLoader {
    public static final IoScheduler INSTANCE = new IoScheduler();
}
