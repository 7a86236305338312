/*
 * Passes the given result with the view model's mutableState to mapResult.
 */
package app.ui.injurydetails

import app.result.OptionalParams
import app.ui.base.mapResult
import au.com.dortelio.ui.injurydetails.InjuryDetailViewModel

suspend inline fun InjuryDetailViewModel.loadInjuryDetail(param: OptionalParams) = mapResult(mutableState, param)
