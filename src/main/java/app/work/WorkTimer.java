/*
 * Times work by spec id on a single-thread scheduled executor with a fixed ten-minute limit. The
 * pending TimerRunnable and its listener sit in two maps keyed by id, and both maps are guarded by
 * one lock that TimerRunnable also takes when it fires.
 */
package app.work;

import app.concurrent.TimerThreadFactory;
import app.workcore.UserSession;

import java.util.HashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class WorkTimer {
    public static final String TAG;
    public final ScheduledExecutorService executor;
    /**
     * Maps a work spec id to the BookingResult to notify; entries are added and removed together
     * with the matching timeouts entry.
     */
    public final HashMap listeners;
    public final Object lock;
    public final HashMap timeouts;

    static {
        TAG = UserSession.tag("WorkTimer");
    }

    public WorkTimer() {
        TimerThreadFactory threadFactory = new TimerThreadFactory(this);
        this.timeouts = new HashMap();
        this.listeners = new HashMap();
        this.lock = new Object();
        this.executor = Executors.newSingleThreadScheduledExecutor(threadFactory);
    }

    public final void startTimer(String workSpecId, BookingResult bookingResult) {
        synchronized (lock) {
            UserSession.getInstance().log(WorkTimer.TAG, String.format("Starting timer for %s", workSpecId));
            // stopTimer takes the lock again, which Java allows because this thread already holds
            // it, and clears any entries left from an earlier start for this id.
            stopTimer(workSpecId);
            final TimerRunnable value = new TimerRunnable(this, workSpecId);
            timeouts.put(workSpecId, value);
            listeners.put(workSpecId, bookingResult);
            // 600000 ms is 10 minutes. stopTimer does not cancel the scheduled task; when it fires
            // it finds no entry and only logs.
            executor.schedule(value, 600000L, TimeUnit.MILLISECONDS);
        }
    }

    public final void stopTimer(String workSpecId) {
        synchronized (lock) {
            // The listener is removed only when a timeout was stored, so an unknown id is a silent
            // no-op.
            if ((TimerRunnable)timeouts.remove(workSpecId) != null) {
                UserSession.getInstance().log(WorkTimer.TAG, String.format("Stopping timer for %s", workSpecId));
                listeners.remove(workSpecId);
            }
        }
    }
}
