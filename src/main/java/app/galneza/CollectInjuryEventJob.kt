package app.galneza

import app.model.OptionalParams
import app.result.Result
import au.com.dortelio.ui.galneza.GalneZaViewModel

private suspend fun GalneZaViewModel.CollectInjuryEventJob(value: Result<OptionalParams>) {
    // Routes each event result, success or failure, into the state flow.
    mapResult(
        mutableStateFlows = mutableState,
        value = value
    )
}
