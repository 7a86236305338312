/*
 * Emits download progress around one batch call. An opening OptionalParams is emitted first, then
 * awaitAllCoroutine runs over the items against the download repository, and a closing
 * OptionalParams carries its result. DownloadLoadCoroutine wraps this as a block that takes a
 * CoroutineScope and ignores it.
 */
package app.viewmodel.actions

import app.media.awaitAllCoroutine
import app.model.OptionalParams
import au.com.dortelio.ui.base.viewmodel.DownloadViewModel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun loadDownloads(viewModel: DownloadViewModel, items: List<String>) {
    var flow = viewModel.mutableDownloadProgress
    flow.emit(OptionalParams(true, false, null, null, null, 30))

    val independent = viewModel.downloadRepository.let { repo ->
        coroutineScope {
            awaitAllCoroutine(items, repo, this)
        }
    }

    flow.emit(OptionalParams(false, false, null, null, independent, 15))
}

/** The block the download screens launch in the view model's scope: loadDownloads for the items. */
class DownloadLoadCoroutine(
    private val viewModel: DownloadViewModel,
    private val items: List<String>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loadDownloads(viewModel, items)
    }
}
