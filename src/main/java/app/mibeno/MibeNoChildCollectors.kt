package app.mibeno

import app.ui.base.mapResult
import au.com.dortelio.ui.parentsignchildrenin.MibeNoChildViewModel
import kotlin.coroutines.Continuation

/*
 * The parent sign-in screen's result collectors: each hands one request's results, as screen
 * states, to the view model flow observed for that kind of result. The unused continuation is the
 * coroutine-lambda form the fragment builds them in.
 */

/** A child's attendance update after signing in or out. */
class MibeNoChildCollectKCoroutine(private val model: MibeNoChildViewModel, completion: Continuation<Any?>?) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) = model.mapResult(model.medicationEvents, result)
}

/** The children's synced notes, for the child list. */
class MibeNoChildCollectMCoroutine(private val model: MibeNoChildViewModel, completion: Continuation<Any?>?) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) = model.mapResult(model.childrenEvents, result)
}

/** The check of a child's earlier attendances still to be signed. */
class MibeNoChildCollectOCoroutine(private val model: MibeNoChildViewModel, completion: Continuation<Any?>?) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) = model.mapResult(model.signOutEvents, result)
}
