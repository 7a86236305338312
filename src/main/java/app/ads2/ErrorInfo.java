/*
 * Holds an error's code, message, timestamp and domain in final fields, passing type and label to
 * the f01 constructor.
 */
package app.ads2;

import com.google.android.gms.internal.ads.f01;

public final class ErrorInfo extends f01 {
    public final int errorCode;
    public final String message;
    public final long timestamp;
    public final String domain;

    /**
     * Parameter order differs from field order: message comes last.
     */
    public ErrorInfo(int type, String label, int errorCode, long timestamp, String domain, String message) {
        super(type, label);
        this.errorCode = errorCode;
        this.timestamp = timestamp;
        this.domain = domain;
        this.message = message;
    }
}
