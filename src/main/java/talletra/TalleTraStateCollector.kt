package talletra

import au.com.dortelio.ui.talletra.TalleTraViewModel
import booking.CancelBookingResult
import app.result.EmptyParams
import app.result.IdNameParams
import result.OptionalParams
import state.UiState

suspend fun TalleTraViewModel.TalleTraStateCollector(
	input: OptionalParams,
) {
	when (input) {
		is EmptyParams -> uiState.emit(
			value = UiState(
				isEnabled = true
			)
		)

		is IdNameParams -> uiState.emit(
			value = UiState(
				code = input.optionalId,
				label = input.optionalName
			)
		)

		else -> {
			// Any payload other than a successful CancelBookingResult is still emitted below; a
			// failed or null result skips the reload.
			val result = input.optionalValue as CancelBookingResult?
			if (result != null && result.success) {
				loadData()
			}
			// The payload is emitted even after a reload, so observers always see the cancel
			// outcome.
			uiState.emit(
				value = UiState(
					payload = input.optionalValue
				)
			)
		}
	}
}
