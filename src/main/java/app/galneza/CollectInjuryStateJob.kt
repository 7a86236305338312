package app.galneza

import app.model.OptionalParams
import app.result.Result
import au.com.dortelio.ui.galneza.GalneZaViewModel

private suspend fun GalneZaViewModel.CollectInjuryStateJob(value: Result<OptionalParams>) {
    // Routes each state result, success or failure, into the action flow.
    mapResult(
        mutableStateFlows = mutableAction,
        value = value
    )
}
