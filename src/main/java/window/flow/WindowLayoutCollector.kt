/*
 * Adapts one downstream collector to one of three behaviours picked by caseIndex: forward a
 * layout's first folding feature, run an action and then forward the value, or send a start
 * command. The secondary constructor picks the start case and uses the ListRepository as the flag
 * that blocks repeats.
 */
package window.flow

import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowLayoutInfo
import flow.FlowCollector
import flow.StartCommand
import mobileads.ListRepository

class WindowLayoutCollector(
    val delegate: FlowCollector<Any?>,
    val payload: Any?,
    val caseIndex: Int,
) : FlowCollector<Any?> {

    constructor(flag: ListRepository, delegate: FlowCollector<Any?>) : this(delegate, flag, 2)

    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                // Passes on only the first folding feature of the layout, if there is one.
                val e = (value as WindowLayoutInfo).displayFeatures.filterIsInstance<FoldingFeature>().firstOrNull()
                    ?: return
                delegate.emit(e)
            }
            1 -> {
                // Runs the action on each value before passing it on.
                (payload as suspend (Any?) -> Any?)(value)
                delegate.emit(value)
            }
            else -> startOnFirstEmit(count = (value as Number).toInt())
        }
    }

    /**
     * Sends START only for a positive count while the flag is false, and sets the flag before
     * emitting; counts 0, 3, 5 therefore emit one START, on 3.
     */
    suspend fun startOnFirstEmit(count: Int) {
        if (count > 0) {
            val flag = payload as ListRepository
            if (!flag.value) {
                flag.value = true
                delegate.emit(StartCommand.START)
            }
        }
    }
}
