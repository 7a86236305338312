package talletra

import au.com.dortelio.ui.talletra.TalleTraViewModel
import base.mapResult
import result.OptionalParams

suspend fun TalleTraViewModel.TalleTraLoadCoroutine(
	input: OptionalParams,
) {
	// Results from the load are routed into resultState rather than uiState.
	mapResult(
		liveData = resultState,
		input = input
	)
}
