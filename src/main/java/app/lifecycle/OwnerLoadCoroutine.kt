/*
 * Suspends to hand the receiver's OwnerState value and the given source to loadState.
 */
package app.lifecycle

import androidx.lifecycle.e_2

suspend fun e_2.load(function: OwnerSource) {
    loadState((u0 as OwnerState).value, function)
}
