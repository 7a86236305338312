/*
 * Routes each OptionalParams result of the children request into the NotTaggedViewModel's
 * mutableState. The collector wraps the extension function so it fits a suspend (OptionalParams)
 * -> Unit slot, and it ignores its continuation argument.
 */
package app.nottagged.flow

import app.result.OptionalParams
import kotlin.coroutines.Continuation
import app.ui.base.collectImpl
import au.com.dortelio.ui.nottagged.NotTaggedViewModel

/**
 * mutableState is always the target here, and collectImpl decides how the value is applied.
 */
internal suspend fun NotTaggedViewModel.collectNotTagged(value: OptionalParams) {
    collectImpl(mutableState, value)
}

/** Runs collectNotTagged for each result of the children request. */
class NotTaggedFlowCollector(
    private val viewModel: NotTaggedViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (OptionalParams) -> Unit {
    override suspend fun invoke(value: OptionalParams) {
        viewModel.collectNotTagged(value)
    }
}
