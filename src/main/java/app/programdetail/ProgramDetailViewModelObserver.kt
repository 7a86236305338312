/*
 * Forwards each result into the view model's loadingFlow through mapResult.
 */
package app.programdetail

import au.com.dortelio.ui.programdetails.ProgramDetailViewModel
import app.ui.base.mapResult
import app.result.OptionalParams

suspend fun programDetailViewModelObserver(viewModel: ProgramDetailViewModel, item: OptionalParams) {
    mapResult(viewModel, viewModel.loadingFlow, item)
}
