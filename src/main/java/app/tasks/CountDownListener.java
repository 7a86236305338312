/*
 * Releases a one-count latch on any outcome, whether success, failure or cancellation, so a thread
 * waiting on it wakes once the task finishes; calls after the first leave the latch at zero.
 */
package app.tasks;

import java.util.concurrent.CountDownLatch;

public final class CountDownListener implements ResultListener, FailureListener, CancelListener
{
    public final CountDownLatch latch;
    
    public CountDownListener() {
        this.latch = new CountDownLatch(1);
    }
    
    public final void onCanceled() {
        this.latch.countDown();
    }
    
    @Override
    public final void onFailure(final Exception ex) {
        this.latch.countDown();
    }
    
    @Override
    public final void onSuccess(final Object o) {
        this.latch.countDown();
    }
}
