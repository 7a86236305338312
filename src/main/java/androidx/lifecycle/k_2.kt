package androidx.lifecycle

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class k_2 : p0_2() {
    var m: e_2? = null

    override fun g() {
        super.g()
        m?.apply {
            // Only one block runs at a time. The timeout job is only set
            // while inactive; if one is pending, cancel it and reuse the
            // existing coroutine.
            x0?.cancel()
            x0 = null
            // Launches only while w0 is null, so repeated g calls do not start a second coroutine.
            if (w0 == null) {
                w0 = u0.launch {
                    val liveDataScope = n0_2(
                        Y,
                        coroutineContext
                    )
                    Z(liveDataScope)
                    // v0 runs only after Z returns without cancellation.
                    v0()
                }
            }
        }
    }

    override fun h() {
        super.h()
        // Cancel the running block after the timeout unless observers return.
        m?.apply {
            // Throws IllegalStateException if h runs twice with no g in between.
            check(x0 == null) { "Cancel call cannot happen without a maybeRun" }
            // Main.immediate runs the start at once when already on the main thread.
            x0 = u0.launch(Dispatchers.Main.immediate) {
                delay(X)
                // Cancels w0 only if Y.c is still zero or less after waiting X.
                if (Y.c <= 0) {
                    // One last check for active observers.
                    w0?.cancel()
                    w0 = null
                }
            }
        }
    }

    suspend fun l() {
        // Suspension point awaited before each emitted value is set.
    }
}
