/*
 * Builds Flows that send settings requests. Both methods bind their arguments into a suspend
 * block, TaskRunner or FetchUsersSuspend. Each wraps that block in an ApiCallFlow and passes it
 * with DispatcherHolder.dispatcher to j3_2.q.
 */
package app.sync;

import app.remote.ApiService;

import com.google.android.gms.internal.ads.tb1;
import com.google.android.gms.internal.measurement.j3_2;

import dispatch.DispatcherHolder;

import flow.ApiCallFlow;
import kotlinx.coroutines.flow.Flow;

public final class SettingsActions {
    public final ApiService repository;

    /**
     * Both branches store the same repository, so kind has no effect.
     */
    public SettingsActions(ApiService repository, int kind) {
        if (kind != 1) {
            this.repository = repository;
            return;
        }
        this.repository = repository;
    }

    // Bits set in mask replace the matching arguments with their defaults
    public static Flow saveSettingsWithDefaults(SettingsActions settings, boolean flag, String first, String second, String third, String fourth, String fifth, int firstInt, int secondInt, int mask) {
        String weekStart;
        // Bit 0x20 swaps fifth for an empty string, 0x40 zeroes firstInt, and 0x80 zeroes
        // secondInt; lower bits are not read here. For mask 0x60, weekStart becomes "" and
        // resolvedFirst becomes 0, while secondInt passes through unchanged.
        if ((mask & 0x20) != 0) {
            weekStart = "";
        } else {
            weekStart = fifth;
        }
        int resolvedFirst = (mask & 0x40) != 0 ? 0 : firstInt;
        int resolvedSecond = (mask & 0x80) != 0 ? 0 : secondInt;
        // getClass throws a NullPointerException when settings is null, before any block is built.
        settings.getClass();
        tb1.g("weekStart", weekStart);
        TaskRunner runner = new TaskRunner(resolvedFirst, resolvedSecond, settings, first, second, third, fourth, weekStart, null, flag);
        return j3_2.q(new ApiCallFlow(runner), DispatcherHolder.dispatcher);
    }

    public final Flow saveSettings(String first, String second, String third, String fourth) {
        FetchUsersSuspend fetch = new FetchUsersSuspend(this, first, second, third, fourth, null);
        return j3_2.q(new ApiCallFlow(fetch), DispatcherHolder.dispatcher);
    }
}
