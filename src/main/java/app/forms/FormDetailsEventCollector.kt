/*
 * Extension on FormDetailsViewModel that hands each result params value to mapResult along with
 * mutableSaveState.
 */
package app.forms

import app.result.ResultParams
import app.ui.base.mapResult
import au.com.dortelio.ui.forms.details.FormDetailsViewModel

suspend fun FormDetailsViewModel.formDetailsEventCollector(params: ResultParams) {
    return mapResult(mutableSaveState, params)
}
