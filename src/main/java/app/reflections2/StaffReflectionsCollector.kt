package app.reflections2

import app.result.OptionalParams
import app.ui.base.mapResult
import au.com.dortelio.ui.reflections.staffreflections.StaffReflectionsViewModel

/**
 * Publishes the reflections result on mutableState through mapResult.
 */
suspend fun StaffReflectionsViewModel.StaffReflectionsCollector(
    input: OptionalParams
) {
    mapResult(mutableState, input)
}
