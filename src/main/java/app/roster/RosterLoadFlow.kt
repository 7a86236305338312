/*
 * Wraps a RosterViewModel as a suspend function of OptionalParams. Each invocation passes the view
 * model, its mutableToastEvents and the result to mapResult.
 */
package app.roster

import app.ui.base.mapResult

import app.result.OptionalParams
import app.ui.base.ResultStateViewModel
import au.com.dortelio.domain.model.RosterModel
import au.com.dortelio.ui.roster.RosterViewModel
import kotlin.coroutines.Continuation

public class RosterLoadFlow(
    private val viewModel: RosterViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (OptionalParams) -> Unit {
    public override suspend operator fun invoke(
        result: OptionalParams
    ): Unit {
        val state = viewModel.mutableToastEvents
        mapResult(viewModel, state, result)
    }
}
