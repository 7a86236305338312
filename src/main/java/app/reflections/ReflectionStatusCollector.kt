package app.reflections

import app.result.OptionalParams
import app.ui.base.mapResult
import au.com.dortelio.ui.reflections.addreflection.ReflectionViewModel
import kotlin.coroutines.Continuation

/**
 * Suspends while the reflection view model maps its events (the save result) with the given optional params.
 */
internal suspend fun collectReflectionStatus(
    viewModel: ReflectionViewModel,
    optionalParams: OptionalParams
) {
    viewModel.mapResult(viewModel.eventFlow, optionalParams)
}

/** The onEach action of a reflection save: each result goes into the view model's events. */
class ReflectionStatusCollector(
    private val viewModel: ReflectionViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (OptionalParams) -> Unit {
    override suspend fun invoke(optionalParams: OptionalParams) = collectReflectionStatus(viewModel, optionalParams)
}
