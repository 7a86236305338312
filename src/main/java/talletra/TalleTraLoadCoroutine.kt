package talletra

import au.com.dortelio.ui.talletra.TalleTraViewModel
import app.ui.base.mapResult
import app.result.OptionalParams
import kotlin.coroutines.Continuation

class TalleTraLoadCoroutine(
	private val viewModel: TalleTraViewModel,
	continuation: Continuation<*>?,
) : suspend (OptionalParams) -> Unit {
	// Results from the load are routed into the detail state rather than the events.
	override suspend fun invoke(input: OptionalParams) = viewModel.mapResult(viewModel.mutableDetailState, input)
}
