/*
 * Passes the given result with the view model's childrenEvents to mapResult.
 */
package app.mibeno

import app.result.OptionalParams
import app.ui.base.mapResult
import au.com.dortelio.ui.parentsignchildrenin.MibeNoChildViewModel

suspend inline fun MibeNoChildViewModel.collectChildren(param: OptionalParams) = mapResult(childrenEvents, param)
