/*
 * Passes the given result with the view model's mutableState to mapResult.
 */
package app.ui.curriculum

import app.result.OptionalParams
import app.ui.base.mapResult
import au.com.dortelio.ui.curriculum.CurriculumViewModel

suspend inline fun CurriculumViewModel.loadCurriculum(param: OptionalParams) = mapResult(mutableState, param)
