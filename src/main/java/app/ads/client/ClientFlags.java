/*
 * Keeps one shared instance whose Flags answers FALSE for every key, including null.
 */
package app.ads.client;

/**
 * The ads client's flags. The ads service does not run here, so every flag reads as off.
 */
public final class ClientFlags {
    public static final ClientFlags shared = new ClientFlags();

    public final Flags flags = new Flags();

    private ClientFlags() {
    }

    /** The flags by key. */
    public static final class Flags {
        /**
         * Returns a boxed Boolean that is never null here, so callers may unbox it directly.
         */
        public Boolean get(Object flag) {
            return Boolean.FALSE;
        }
    }
}
