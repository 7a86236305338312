package app.reflections

import app.result.OptionalParams
import app.ui.base.mapResult
import au.com.dortelio.ui.reflections.addreflection.ReflectionViewModel

/**
 * Suspends while the reflection view model maps its UI state with the given optional params.
 */
internal suspend fun collectReflectionStatus(
    viewModel: ReflectionViewModel,
    optionalParams: OptionalParams
) {
    viewModel.mapResult(viewModel.uiState, optionalParams)
}
