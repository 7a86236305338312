/*
 * A suspend lambda that hands each refresh event it receives to emitValue on the view model's
 * refresh events, leaving the continuation argument unused.
 */
package app.roster

import au.com.dortelio.ui.roster.RosterViewModel
import base.emitValue
import kotlin.coroutines.Continuation

class EmitFlowSCoroutine(
    private val outerThis: RosterViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(refreshEventResult: Any?) {
        outerThis.emitValue(outerThis.mutableRefreshEvents, refreshEventResult)
    }
}
