package com.google.android.gms.common.api;

import android.app.PendingIntent;

/**
 * Stands for Play services' Status (Play services are not served): a status code and message; u0
 * is its resolution.
 */
public final class Status {

    public final int statusCode;
    public final String statusMessage;
    public final PendingIntent u0;

    public Status(int statusCode) {
        this(statusCode, null, null);
    }

    public Status(int statusCode, String statusMessage) {
        this(statusCode, statusMessage, null);
    }

    public Status(int statusCode, String statusMessage, PendingIntent resolution) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
        this.u0 = resolution;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public boolean isSuccess() {
        return statusCode <= 0;
    }

    @Override
    public String toString() {
        // Prints the code and the message and leaves out the resolution; Play services' Status
        // prints the message (or the code's name) and the resolution.
        return "Status{statusCode=" + statusCode + ", statusMessage=" + statusMessage + "}";
    }
}
