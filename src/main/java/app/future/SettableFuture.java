/*
 * Completes a future by hand. complete and completeExceptionally each try one compare-and-set of
 * value from null, so only the first completion wins and later calls return false. setFuture ties
 * this future's result to another ListenableFuture. Every successful direct set calls
 * releaseWaiters right after the swap.
 */
package app.future;

import java.util.Objects;

import concurrent.ListenableFuture;

public final class SettableFuture extends BottleSource {

    public final boolean complete(Object value) {
        // A null result is stored as NULL because null in value means not yet set; stored raw, it
        // would let a later call overwrite it.
        boolean changed = VALUE_UPDATER.compareAndSetValue(this, null, (value == null) ? NULL : value);
        if (changed) {
            releaseWaiters(this);
        }
        return changed;
    }

    public final boolean completeExceptionally(Throwable exception) {
        // A null exception throws NullPointerException before any state changes.
        boolean changed = VALUE_UPDATER.compareAndSetValue(this, null, new Failure(Objects.requireNonNull(exception)));
        if (changed) {
            releaseWaiters(this);
        }
        return changed;
    }

    public final boolean setFuture(ListenableFuture future) {
        Objects.requireNonNull(future);
        Object localValue = this.value;
        if (localValue == null) {
            if (future.isDone()) {
                Object value = getFutureValue(future);
                if (VALUE_UPDATER.compareAndSetValue(this, null, value)) {
                    releaseWaiters(this);
                    return true;
                }
                return false;
            }
            // Not done yet: this future completes once the given one does.
            SetFutureRunnable setFuturerunnable = new SetFutureRunnable(this, future);
            // The runnable takes the slot before the listener is added, so a competing complete or
            // setFuture now fails its swap from null.
            if (VALUE_UPDATER.compareAndSetValue(this, null, setFuturerunnable)) {
                try {
                    future.addListener(setFuturerunnable, DirectExecutor.INSTANCE);
                } catch (Throwable t) {
                    Failure failure;
                    try {
                        failure = new Failure(t);
                    } catch (Throwable oomMostLikely) {
                        failure = Failure.FALLBACK_FAILURE;
                    }
                    // Swapping only from this runnable puts the failure in unless something else
                    // has already replaced the pending marker. The method still returns true.
                    VALUE_UPDATER.compareAndSetValue(this, setFuturerunnable, failure);
                }
                return true;
            }
            localValue = this.value;
        }

        // A CancelBookingResult found here passes its interrupt flag to the given future, so a
        // cancelled future also cancels the one offered to it.
        if (localValue instanceof CancelBookingResult) {
            future.cancel(((CancelBookingResult) localValue).mayInterruptIfRunning);
        }
        return false;
    }
}
