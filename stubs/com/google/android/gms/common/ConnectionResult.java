package com.google.android.gms.common;

import android.app.PendingIntent;

/**
 * Stands for Play services' ConnectionResult (Play services are not served): a status code with an
 * optional resolution; l() is isSuccess() and d() hasResolution().
 */
public final class ConnectionResult {

    public static final int SUCCESS = 0;

    private final int statusCode;
    private final PendingIntent resolution;
    private final String message;

    public ConnectionResult(int statusCode) {
        this(statusCode, null, null);
    }

    public ConnectionResult(int statusCode, PendingIntent resolution) {
        this(statusCode, resolution, null);
    }

    public ConnectionResult(int statusCode, PendingIntent resolution, String message) {
        this.statusCode = statusCode;
        this.resolution = resolution;
        this.message = message;
    }

    public int getErrorCode() {
        return statusCode;
    }

    public String getErrorMessage() {
        return message;
    }

    public PendingIntent getResolution() {
        return resolution;
    }

    /** isSuccess. */
    public boolean l() {
        return statusCode == SUCCESS;
    }

    /** hasResolution. */
    public boolean d() {
        return statusCode != SUCCESS && resolution != null;
    }

    @Override
    public String toString() {
        // Prints the status code as a bare number; Play services' ConnectionResult prints it as
        // its constant name, such as SUCCESS.
        return "ConnectionResult{statusCode=" + statusCode + ", resolution=" + resolution + ", message=" + message + "}";
    }
}
