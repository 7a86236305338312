/*
 * A suspend function object that hands each OptionalParams it is invoked with to mapResult with
 * the view model's mutableState; the continuation argument is ignored.
 */
package app.reflections2

import app.result.OptionalParams
import app.ui.base.mapResult
import au.com.dortelio.ui.reflections.staffreflections.StaffReflectionsViewModel
import kotlin.coroutines.Continuation

class StaffReflectionsCollector(
    private val viewModel: StaffReflectionsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (OptionalParams) -> Unit {
    override suspend fun invoke(input: OptionalParams) {
        viewModel.mapResult(viewModel.mutableState, input)
    }
}
