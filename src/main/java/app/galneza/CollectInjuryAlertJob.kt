package app.galneza

import app.model.OptionalParams
import app.result.Result
import au.com.dortelio.ui.galneza.GalneZaViewModel

private suspend fun GalneZaViewModel.CollectInjuryAlertJob(value: Result<OptionalParams>) {
    // Routes each alert result, success or failure, into the report flow.
    mapResult(
        mutableStateFlows = mutableReport,
        value = value
    )
}
