/*
 * A suspend function object for the results of the child detail view record.
 */
package app.childdetail

import au.com.dortelio.ui.childdetail.ChildDetailViewModel
import kotlin.coroutines.Continuation

/**
 * Collects the result of recording that a child's details were viewed; the record shows nothing
 * on screen, so the results are only consumed.
 */
class ChildDetailRSync(private val viewModel: ChildDetailViewModel, completion: Continuation<Any?>?) :
    suspend (Any?) -> Unit {
    /**
     * Returns at once for any result, null included.
     */
    override suspend fun invoke(result: Any?) {
    }
}
