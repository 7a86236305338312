/*
 * Runs when a work timer expires and, while holding the timer's lock, tells the registered
 * listener that the work exceeded its time limit.
 */
package app.work;

import app.scheduler.TimeLimitListener;
import app.workcore.UserSession;

public final class TimerRunnable implements Runnable {
    public final WorkTimer workTimer;
    public final String workSpecId;

    public TimerRunnable(WorkTimer workTimer, String s) {
        this.workTimer = workTimer;
        this.workSpecId = s;
    }

    @Override
    public final void run() {
        synchronized (this.workTimer.lock) {
            // Removing the timeout entry under the lock that startTimer and stopTimer also use
            // settles the race. If stopTimer removed the entry first, this run only logs that the
            // timer is already complete and notifies nobody.
            if ((TimerRunnable) this.workTimer.timeouts.remove(this.workSpecId) != null) {
                // The listener entry is removed as well, so one stored listener is notified at
                // most once; the stored BookingResult is cast to TimeLimitListener before the
                // callback.
                final BookingResult bookingResult = (BookingResult) this.workTimer.listeners.remove(this.workSpecId);
                if (bookingResult != null) {
                    final String workSpecId = this.workSpecId;
                    final TimeLimitListener listener = (TimeLimitListener) bookingResult;
                    final UserSession instance = UserSession.getInstance();
                    final String message = String.format("Exceeded time limits on execution for %s", workSpecId);
                    final Throwable[] throwables = new Throwable[0];
                    instance.log(TimeLimitListener.TAG, message, throwables);
                    // The callback runs while the lock is held, so it must not wait on another
                    // thread that needs this timer.
                    listener.onTimeLimitExceeded();
                }
            }
            else {
                UserSession.getInstance().log("WrkTimerRunnable", String.format("Timer with %s is already marked as complete.", this.workSpecId));
            }
        }
    }
}
