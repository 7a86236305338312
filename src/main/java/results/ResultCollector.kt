/*
 * Adapts a view model and a flow collector into a suspending function, so every result passed in
 * is forwarded to mapResult together with that flow.
 */
package results

import androidx.lifecycle.ViewModel
import app.ui.base.mapResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects one request's results into a view model flow, as the screen states mapResult makes of
 * them. The screens' collectors are this with their view model's flow.
 */
open class ResultCollector(private val model: ViewModel, private val flow: FlowCollector<Nothing>) :
    suspend (Any?) -> Unit {
    /**
     * Each call delegates entirely to mapResult and passes null results through unchanged.
     */
    override suspend fun invoke(result: Any?) = model.mapResult(flow, result)
}
