package base

import androidx.lifecycle.ViewModel
import app.ui.base.mapResult
import kotlinx.coroutines.flow.FlowCollector

/** Emits the repository result into the view model's flow as the screen state it stands for. */
suspend fun ViewModel.emitValue(flow: FlowCollector<Nothing>, result: Any?) = mapResult(flow, result)
