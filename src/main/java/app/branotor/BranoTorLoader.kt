package app.branotor

import app.result.OptionalParams
import app.ui.base.mapResult
import au.com.dortelio.ui.branotor.list.BranoTorViewModel

class BranoTorLoader(private val viewModel: BranoTorViewModel) {
    /**
     * Hands the given input to mapResult with the developmental summary list LiveData as its
     * target.
     */
    suspend fun load(input: OptionalParams) = viewModel.mapResult(viewModel.branoTorListLiveData, input)
}
