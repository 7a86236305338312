package app.publicmode

import au.com.dortelio.ui.publicmode.VisitorSignInViewModel
import au.com.dortelio.ui.publicmode.VisitorSignOutViewModel
import kotlin.coroutines.Continuation
import results.ResultCollector

/*
 * The visitor sign-in and sign-out screens' result collectors: each hands one request's results,
 * as screen states, to the view model flow the screen observes. The unused continuation is the
 * coroutine-lambda form the callers build them in.
 */

/** The visitors expected today, for the sign-in list. */
class VisitorSignInFCollector(model: VisitorSignInViewModel, completion: Continuation<Any?>?) :
    ResultCollector(model, model.pendingVisitors)

/** A visitor's sign-in. */
class VisitorSignInHCollector(model: VisitorSignInViewModel, completion: Continuation<Any?>?) :
    ResultCollector(model, model.pendingSignInResult)

/** The visitors signed in, for the sign-out list. */
class VisitorSignOutFCollector(model: VisitorSignOutViewModel, completion: Continuation<Any?>?) :
    ResultCollector(model, model.pendingSignOuts)

/** A visitor's sign-out. */
class VisitorSignOutHCollector(model: VisitorSignOutViewModel, completion: Continuation<Any?>?) :
    ResultCollector(model, model.pendingSignOutResult)
