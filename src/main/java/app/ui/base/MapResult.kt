/*
 * Maps a repository result onto a screen state and emits it into a view model's flow. Every other
 * function here only forwards to ViewModel.mapResult, so changing it changes all of them. The
 * input type is app.result.OptionalParams, while the emitted state is the imported
 * app.model.OptionalParams, a different type.
 */
package app.ui.base

import androidx.lifecycle.ViewModel
import app.model.OptionalParams
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns a repository result into the screen state the view model's flow carries: loading for
 * EmptyParams, the id and name for IdNameParams, the value for ObjectParams. Other results emit
 * nothing.
 */
suspend fun ViewModel.mapResult(state: FlowCollector<Nothing>, params: Any?) {
    // The collector is typed Nothing, so no value could be emitted into it; this unchecked cast
    // lets the mapping emit states.
    @Suppress("UNCHECKED_CAST")
    val collector = state as FlowCollector<Any?>
    // Null, and anything that is not an app.result.OptionalParams, returns here without emitting.
    val result = params as? app.result.OptionalParams ?: return
    // Matching is on the exact class, so a subclass of one of these result types emits nothing.
    when (result.javaClass) {
        EmptyParams::class.java -> collector.emit(OptionalParams(true, false, null, null, null, 30))
        IdNameParams::class.java -> collector.emit(OptionalParams(false, false, result.optionalId, result.optionalName, null, 19))
        ObjectParams::class.java -> collector.emit(OptionalParams(false, false, null, null, result.optionalValue, 15))
    }
}

/** The same mapping, with the view model passed first. */
@JvmName("mapResultOf")
suspend fun mapResult(viewModel: ViewModel, flow: FlowCollector<Nothing>, result: Any?) =
    viewModel.mapResult(flow, result)

/** mapResult under the names other view models call it by. */
suspend fun ViewModel.collectImpl(flow: FlowCollector<Nothing>, result: Any?) = mapResult(flow, result)

@JvmName("collectStateOf")
suspend fun collectState(viewModel: ViewModel, flow: FlowCollector<Nothing>, result: Any?) =
    viewModel.mapResult(flow, result)

suspend fun ViewModel.load(optionalParams: Any?, stateFlow: FlowCollector<Nothing>) =
    mapResult(stateFlow, optionalParams)

@JvmName("emitResultOf")
suspend fun emitResult(viewModel: ViewModel, flow: FlowCollector<Nothing>, result: Any?) =
    viewModel.mapResult(flow, result)
