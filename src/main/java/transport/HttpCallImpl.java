/*
 * Holds a cancel flag that only ever goes from false to true.
 */
package transport;

import http.HttpCall;

/**
 * An HTTP call made over the transport; cancel marks it called off, and a call that is called off
 * stays so.
 */
public final class HttpCallImpl implements HttpCall {
    /**
     * Volatile, so a cancel made on one thread is seen by a thread polling the flag.
     */
    public volatile boolean canceled;

    @Override
    public void cancel() {
        canceled = true;
    }
}
