/*
 * Starts the user attendance load as a flow. It passes this collector and the centre, user, token
 * and room to userAttendanceLoader inside an in0.D block. SyncCoroutine stores those arguments and
 * forwards them when invoked. Unlike the other blocks here, this function emits no EmptyParams
 * itself.
 */
package app.sync

import com.google.android.gms.internal.ads.in0
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

suspend fun FlowCollector<Any?>.syncCoroutine(
    repository: AttendanceContext,
    centreId: String,
    userId: String,
    token: String,
    roomId: String,
) {
    // this@syncCoroutine passes the outer FlowCollector explicitly rather than whatever this means
    // inside the lambda.
    in0.D { userAttendanceLoader(this@syncCoroutine, repository, centreId, userId, token, roomId) }
}

/** The block CalvoTorViewModel runs as a flow (syncCoroutine). */
class SyncCoroutine(
    private val repository: AttendanceContext,
    private val centreId: String,
    private val userId: String,
    private val token: String,
    private val roomId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.syncCoroutine(repository, centreId, userId, token, roomId)
    }
}
