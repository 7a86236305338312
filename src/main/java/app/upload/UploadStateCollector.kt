/*
 * Forwards each OptionalParams result to mapResult along with the UploadViewModel and its
 * mutableEvents stream.
 */
package app.upload

import app.result.OptionalParams
import app.ui.base.mapResult
import au.com.dortelio.ui.upload.UploadViewModel

class UploadStateCollector(private val viewModel: UploadViewModel) : suspend (OptionalParams) -> Unit {
    override suspend fun invoke(result: OptionalParams) {
        mapResult(viewModel, viewModel.mutableEvents, result)
    }
}
