package app.privitix

import au.com.dortelio.ui.privitix.PriviTixViewModel
import app.result.OptionalParams
import app.ui.base.load

/**
 * Results of this load go to mutableRooms, separate from the tags flow.
 */
suspend fun PriviTixViewModel.priviTixFetchTwoCoroutine(optionalParams: OptionalParams) = load(
    optionalParams = optionalParams,
    stateFlow = mutableRooms
)
