/*
 * A callback with two separate notifications: an integer result and a launched flag.
 */
package runtime;

/**
 * Told how launching an intent for an ad click went: a result code, or whether it launched.
 */
public interface ResultCallback {
    void onResult(int result);

    void onLaunched(boolean launched);
}
