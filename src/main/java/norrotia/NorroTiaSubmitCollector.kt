/*
 * A suspend function object whose invoke ignores the click value and calls the screen's
 * bookSelected.
 */
package norrotia

import au.com.dortelio.ui.norrotia.NorroTiaActivity
import kotlin.coroutines.Continuation

/**
 * Books the selected casual days on each (throttled) tap of the submit button. The unused
 * continuation is the coroutine-lambda form the screen builds it in.
 */
class NorroTiaSubmitCollector(private val activity: NorroTiaActivity, completion: Continuation<Any?>?) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(click: Any?) = activity.bookSelected()
}
