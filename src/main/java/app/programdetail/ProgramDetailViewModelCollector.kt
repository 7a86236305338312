/*
 * Routes each program-load result into the view model's messageFlow through mapResult; the class
 * wraps that call as a suspend lambda that holds the view model and ignores its completion
 * argument.
 */
package app.programdetail

import au.com.dortelio.ui.programdetails.ProgramDetailViewModel
import app.ui.base.mapResult
import app.result.OptionalParams
import kotlin.coroutines.Continuation

suspend fun programDetailViewModelCollector(viewModel: ProgramDetailViewModel, item: OptionalParams) {
    mapResult(viewModel, viewModel.messageFlow, item)
}

/** The onEach action ProgramDetailViewModel's program load goes through. */
class ProgramDetailViewModelCollector(
    private val viewModel: ProgramDetailViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (OptionalParams) -> Unit {
    override suspend fun invoke(item: OptionalParams) = programDetailViewModelCollector(viewModel, item)
}
