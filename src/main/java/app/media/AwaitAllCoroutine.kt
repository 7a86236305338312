/*
 * Runs a MediaSaveAction for every key as an async job on the caller's scope, and returns true
 * only if each job yields true.
 */
package app.media

import eq.k0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay

// Starts one save per key, 1 ms apart, then waits for all of them.
suspend fun awaitAllCoroutine(
    keys: List<String>,
    cacheStore: FormService,
    scope: CoroutineScope,
): Boolean {
    val pendingResults =
        keys.map { key ->
            val timestamp = System.currentTimeMillis()
            delay(1)
            @Suppress("UNCHECKED_CAST")
            scope.async(k0_2.b, block = MediaSaveAction(key, timestamp, cacheStore, null) as suspend CoroutineScope.() -> Boolean)
        }
    // awaitAll rethrows the first job failure, and an empty key list gives true.
    return pendingResults.awaitAll().all { it }
}
