package app.compose.runtime

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.CoroutineContext

/**
 * Frame clock that holds each collectLocked call until mutex is open, then always hands the block
 * to delegate.
 */
class CoroutineMutexContext(val delegate: FrameClock) : FrameClock {

    private val mutex = Mutex(0)

    override val key: CoroutineContext.Key<*>
        get() = ContextKey.CLOCK_KEY

    /**
     * Clears the open flag of [mutex] while holding its lock.
     */
    fun unlock() {
        synchronized(mutex.lock) {
            mutex.opened = false
        }
    }

    override suspend fun <R> collectLocked(block: (Long) -> R): R {
        // Waits for the mutex to open before handing the block to the delegate.
        if (!mutex.isOpen()) {
            suspendCancellableCoroutine<Unit> { continuation ->
                synchronized(mutex.lock) {
                    // The continuation is added under the mutex lock so other threads never see
                    // the awaiters list half-updated.
                    mutex.awaiters.add(continuation)
                }
                // Registered after adding the waiter, so a cancelled waiter is always handed to
                // this callback.
                continuation.invokeOnCancellation(RuntimeCallback(1, mutex, continuation))
            }
        }
        return delegate.collectLocked(block)
    }
}
