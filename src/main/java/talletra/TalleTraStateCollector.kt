/*
 * Turns each collected value into a UiState emitted on the view model's mutableEvents.
 * EmptyParams, IdNameParams and any other input each use their own code: 30, 19 or 15.
 */
package talletra

import au.com.dortelio.ui.talletra.TalleTraViewModel
import app.norrotia.CancelBookingResult
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.OptionalParams
import app.model.UiState
import kotlin.coroutines.Continuation

class TalleTraStateCollector(
	private val viewModel: TalleTraViewModel,
	continuation: Continuation<*>?,
) : suspend (Any?) -> Unit {
	override suspend fun invoke(input: Any?) {
		when (input) {
			is EmptyParams -> viewModel.mutableEvents.emit(
				UiState(true, false, null, null, null, 30)
			)

			is IdNameParams -> viewModel.mutableEvents.emit(
				UiState(false, false, input.optionalId, input.optionalName, null, 19)
			)

			else -> {
				// Any other input must be OptionalParams. A successful CancelBookingResult reloads
				// casual details before the event is emitted. A null or unsuccessful result only
				// emits the event.
				val result = (input as OptionalParams).optionalValue as CancelBookingResult?
				if (result != null && result.success) {
					viewModel.loadCasualDetails()
				}
				viewModel.mutableEvents.emit(
					UiState(false, false, null, null, input.optionalValue, 15)
				)
			}
		}
	}
}
