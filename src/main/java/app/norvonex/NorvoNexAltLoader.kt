package app.norvonex

import app.result.OptionalParams
import app.ui.base.mapResult
import au.com.dortelio.ui.norvonex.ResponsiveViewModel

class NorvoNexAltLoader(private val viewModel: ResponsiveViewModel) {
    /**
     * Same as the person loader, but targets the alternate person state instead.
     */
    suspend fun load(input: OptionalParams) = viewModel.mapResult(viewModel.altPersonState, input)
}
