package app.publicmode

import app.ui.base.mapResult
import au.com.dortelio.ui.publicmode.VisitorSignInViewModel
import au.com.dortelio.ui.publicmode.VisitorSignOutViewModel
import kotlin.coroutines.Continuation

/*
 * The visitor sign-in and sign-out screens' result collectors: each hands one request's results,
 * as screen states, to the view model flow the screen observes. The unused continuation is the
 * coroutine-lambda form the callers build them in.
 */

/** The visitors expected today, for the sign-in list. */
class VisitorSignInFCollector(private val model: VisitorSignInViewModel, completion: Continuation<Any?>?) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) = model.mapResult(model.pendingVisitors, result)
}

/** A visitor's sign-in. */
class VisitorSignInHCollector(private val model: VisitorSignInViewModel, completion: Continuation<Any?>?) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) = model.mapResult(model.pendingSignInResult, result)
}

/** The visitors signed in, for the sign-out list. */
class VisitorSignOutFCollector(private val model: VisitorSignOutViewModel, completion: Continuation<Any?>?) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) = model.mapResult(model.pendingSignOuts, result)
}

/** A visitor's sign-out. */
class VisitorSignOutHCollector(private val model: VisitorSignOutViewModel, completion: Continuation<Any?>?) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) = model.mapResult(model.pendingSignOutResult, result)
}
