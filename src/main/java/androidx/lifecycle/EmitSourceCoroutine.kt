/*
 * Suspends on a.l() of the scope, then hands the event to a.j.
 */
package androidx.lifecycle

suspend fun emitSource(source: n0_2, event: Any?) {
    with(source) {
        a.l()
        a.j(event)
    }
}
