/*
 * Exposes a java.util.concurrent.Semaphore built with the given count; callers acquire through the
 * public field and give permits back through release().
 */
package sync;

import java.util.concurrent.Semaphore;

/**
 * Counts the permits of a guarded section; release hands one back.
 */
public final class PermitSemaphore {
    public final Semaphore semaphore;

    public PermitSemaphore(int permits) {
        this.semaphore = new Semaphore(permits);
    }

    public void release() {
        // Releasing more than was acquired raises the count above its starting value.
        semaphore.release();
    }
}
