/*
 * Gives an object's identity hash as lowercase hex, ignoring any hashCode override; null gives
 * "0".
 */
package core;

/**
 * Short identities for debug strings.
 */
public final class DebugStrings {
    private DebugStrings() {
    }

    /** The object's identity hash in hex, as in "Task@1b6d3586". */
    public static String hexAddress(Object object) {
        return Integer.toHexString(System.identityHashCode(object));
    }
}
