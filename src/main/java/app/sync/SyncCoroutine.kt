package app.sync

import com.google.android.gms.internal.ads.in0
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

suspend fun FlowCollector<Any?>.syncCoroutine(
    repository: AttendanceContext,
    jwt: String,
    centreId: String,
    staffId: String,
    id: String,
) {
    // Hands the attendance load to in0.D; this function emits nothing itself.
    in0.D { userAttendanceLoader(repository, jwt, centreId, staffId, id) }
}

/** The block CalvoTorViewModel runs as a flow (syncCoroutine). */
class SyncCoroutine(
    private val repository: AttendanceContext,
    private val jwt: String,
    private val centreId: String,
    private val staffId: String,
    private val id: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.syncCoroutine(repository, jwt, centreId, staffId, id)
    }
}
