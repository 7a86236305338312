package app.reflections

import app.result.OptionalParams
import app.ui.base.mapResult
import au.com.dortelio.ui.reflections.addreflection.ReflectionViewModel
import kotlin.coroutines.Continuation

/**
 * Suspends while the reflection view model maps its state flow (the members) with the given optional params.
 */
internal suspend fun collectReflection(
    viewModel: ReflectionViewModel,
    optionalParams: OptionalParams
) {
    viewModel.mapResult(viewModel.stateFlow, optionalParams)
}

/** The onEach action of the reflection members load: each result goes into the event flow. */
class ReflectionCollector(
    private val viewModel: ReflectionViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (OptionalParams) -> Unit {
    override suspend fun invoke(optionalParams: OptionalParams) = collectReflection(viewModel, optionalParams)
}
