/*
 * One shared instance exposes a Flags object whose getValue returns Boolean.FALSE for any key,
 * null included, so every flag check reads false.
 */
package mobileads;

/**
 * The mobile ads settings the app reads at start: its flags. The ads service does not run here,
 * so every flag reads as off and the ads start on the calling thread.
 */
public final class ListRepository {
    public static final ListRepository instance = new ListRepository();

    public final Flags flags = new Flags();

    private ListRepository() {
    }

    /** The ads flags, each read by its key. */
    public static final class Flags {
        public Object getValue(Object flag) {
            return Boolean.FALSE;
        }
    }
}
