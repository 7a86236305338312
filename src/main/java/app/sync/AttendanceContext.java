/*
 * Holds one backend client per screen that makes an instance. Every instance keeps the client it
 * was built with, and the kind only records which screen built it.
 */
package app.sync;

import api.ApiClientHolder;

/**
 * The backend client the attendance, sleep check, message and notification screens send their
 * requests through; kind tells which screen it was made for, and every kind keeps the same client.
 */
public final class AttendanceContext
{
    public final int kind;
    /**
     * Set once in the constructor and never replaced.
     */
    public final ApiClientHolder apiClientHolder;

    public AttendanceContext(final ApiClientHolder apiClientHolder, final int kind) {
        this.kind = kind;
        this.apiClientHolder = apiClientHolder;
    }
}
