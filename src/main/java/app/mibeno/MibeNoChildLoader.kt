/*
 * Adapts a MibeNoChildViewModel into a suspend function of OptionalParams, so each value passed to
 * invoke goes through load into mapResult with the view model's medicationEvents.
 */
package app.mibeno

import au.com.dortelio.ui.parentsignchildrenin.MibeNoChildViewModel
import app.result.OptionalParams
import app.ui.base.mapResult
import kotlin.coroutines.Continuation

/**
 * The continuation argument is accepted but never stored or used.
 */
class MibeNoChildLoader(
    private val model: MibeNoChildViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (OptionalParams) -> Unit {

    override suspend fun invoke(value: OptionalParams) = load(value)

    // Hands each emitted result to the view model's shared result mapping.
    suspend fun load(value: OptionalParams) {
        mapResult(model, model.medicationEvents, value)
    }
}
