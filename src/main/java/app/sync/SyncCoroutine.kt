package app.sync

import com.google.android.gms.internal.ads.in0
import kotlinx.coroutines.flow.FlowCollector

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
