/*
 * Wraps one call of WaitListSubmitCoroutine on the view model as a two-argument function of a
 * scope and a continuation. The four values it needs are kept from construction, and the
 * completion argument is dropped.
 */
package waitlist

import app.waitlist.WaitListSubmitCoroutine
import au.com.dortelio.domain.model.WaitListModel
import au.com.dortelio.ui.waitlist.WaitListViewModel
import kotlin.coroutines.Continuation

/**
 * Sends a wait-list entry from the view model's scope: the coroutine body launched for it.
 */
class SubmitWaitListBlock(
    private val viewModel: WaitListViewModel,
    private val centreId: String,
    private val centreName: String,
    private val model: WaitListModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : Function2<Any?, Continuation<Unit>, Any?> {

    /**
     * The scope argument is never read; the suspend lambda is run with the given continuation, and
     * whatever it returns is this call's result.
     */
    override fun invoke(scope: Any?, continuation: Continuation<Unit>): Any? =
        (suspend { viewModel.WaitListSubmitCoroutine(centreId, centreName, model) } as Function1<Continuation<Unit>, Any?>)
            .invoke(continuation)
}
