/*
 * Delivers a cancellation to a TaskContinuationRunner's listener, holding the runner's lock and
 * skipping the call when the listener is null.
 */
package app.tasks;

public final class NotifyCompleteRunnable implements Runnable
{
    public final TaskContinuationRunner runner;
    
    public NotifyCompleteRunnable(final TaskContinuationRunner runner) {
        this.runner = runner;
    }
    
    public final void run() {
        synchronized (this.runner.lock) {
            if (this.runner.listener != null) {
                ((CancelListener)this.runner.listener).onCanceled();
            }
        }
    }
}
