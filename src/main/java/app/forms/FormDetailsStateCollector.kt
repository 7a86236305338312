/*
 * Extension on FormDetailsViewModel that hands each result params value to mapResult along with
 * mutableFields.
 */
package app.forms

import app.result.ResultParams
import app.ui.base.mapResult
import au.com.dortelio.ui.forms.details.FormDetailsViewModel

suspend fun FormDetailsViewModel.formDetailsStateCollector(params: ResultParams) {
    return mapResult(mutableFields, params)
}
