/*
 * Wraps the incident list view model as a suspending function, so each OptionalParams value passed
 * in goes through collectState.
 */
package app.incident

import app.result.OptionalParams
import app.ui.base.collectState
import au.com.dortelio.ui.injurylist.IncidentListViewModel

class IncidentListCollector(private val viewModel: IncidentListViewModel) : suspend (OptionalParams) -> Unit {

    override suspend fun invoke(state: OptionalParams) = process(state)

    suspend fun process(state: OptionalParams) {
        collectState(viewModel, viewModel.mutableState, state)
    }
}
