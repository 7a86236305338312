package app.mibeno

import au.com.dortelio.ui.parentsignchildrenin.MibeNoChildViewModel
import kotlin.coroutines.Continuation
import results.ResultCollector

/*
 * The parent sign-in screen's result collectors: each hands one request's results, as screen
 * states, to the view model flow observed for that kind of result. The unused continuation is the
 * coroutine-lambda form the fragment builds them in.
 */

/** The check of a child's unsigned injury reports that comes before signing in. */
class MibeNoChildCollectKCoroutine(model: MibeNoChildViewModel, completion: Continuation<Any?>?) :
    ResultCollector(model, model.signInEvents)

/** The children's synced notes, for the child list. */
class MibeNoChildCollectMCoroutine(model: MibeNoChildViewModel, completion: Continuation<Any?>?) :
    ResultCollector(model, model.childrenEvents)

/** The check of a child's earlier attendances still to be signed. */
class MibeNoChildCollectOCoroutine(model: MibeNoChildViewModel, completion: Continuation<Any?>?) :
    ResultCollector(model, model.signOutEvents)
