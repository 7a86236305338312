package app.upload

import app.result.OptionalParams
import app.state.mapResult
import au.com.dortelio.ui.upload.UploadViewModel

/**
 * Suspend callback that routes each OptionalParams result into the UploadViewModel and its
 * mutableEvents.
 */
class UploadStateCollector(private val viewModel: UploadViewModel) : suspend (OptionalParams) -> Unit {
    override suspend fun invoke(result: OptionalParams) {
        mapResult(
            stateViewModel = viewModel,
            mutableEvents = viewModel.mutableEvents,
            result = result
        )
    }
}
