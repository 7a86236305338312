package app.norvonex

import app.result.OptionalParams
import app.ui.base.mapResult
import au.com.dortelio.ui.norvonex.ResponsiveViewModel

class NorvoNexLoader(private val viewModel: ResponsiveViewModel) {
    /**
     * Hands the input to mapResult with the person state as its target.
     */
    suspend fun load(input: OptionalParams) = viewModel.mapResult(viewModel.personState, input)
}
