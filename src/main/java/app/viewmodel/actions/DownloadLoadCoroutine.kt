package app.viewmodel.actions

import app.media.fetchFormItems
import app.model.OptionalParams
import au.com.dortelio.ui.base.viewmodel.DownloadViewModel
import kotlinx.coroutines.coroutineScope

/**
 * Emits a start state, fetches the items, then emits a second state carrying the fetched result;
 * collectors see both emissions in that order.
 */
suspend fun loadDownloads(viewModel: DownloadViewModel, items: List<Any?>) {
    var flow = viewModel.mutableDownloadProgress
    flow.emit(OptionalParams(true, false, null, null))

    val independent = viewModel.downloadRepository.let { repo ->
        coroutineScope {
            fetchFormItems(items, repo)
        }
    }

    flow.emit(OptionalParams(false, false, null, null, independent))
}
