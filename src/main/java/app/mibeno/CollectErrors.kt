/*
 * Passes the given result with the view model's errorEvents to mapResult.
 */
package app.mibeno

import app.result.OptionalParams
import app.ui.base.mapResult
import au.com.dortelio.ui.parentsignchildrenin.MibeNoChildViewModel

suspend inline fun MibeNoChildViewModel.collectErrors(param: OptionalParams) = mapResult(errorEvents, param)
