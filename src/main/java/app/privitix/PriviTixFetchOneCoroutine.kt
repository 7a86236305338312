package app.privitix

import au.com.dortelio.ui.privitix.PriviTixViewModel
import app.result.OptionalParams
import app.ui.base.load

/**
 * Results of this load go to mutableTags.
 */
suspend fun PriviTixViewModel.priviTixFetchOneCoroutine(optionalParams: OptionalParams) = load(
    optionalParams = optionalParams,
    stateFlow = mutableTags
)
