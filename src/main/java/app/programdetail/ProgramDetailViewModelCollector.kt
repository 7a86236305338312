package app.programdetail

import au.com.dortelio.ui.programdetails.ProgramDetailViewModel
import app.ui.base.ResultStateViewModel
import result.OptionalParams

suspend fun programDetailViewModelCollector(viewModel: ProgramDetailViewModel, item: OptionalParams) {
    // Routes each item into the view model's messageFlow.
    ResultStateViewModel.mapResult(viewModel, viewModel.messageFlow, item)
}
