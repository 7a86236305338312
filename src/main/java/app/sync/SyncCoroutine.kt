package app.sync

import com.google.android.gms.internal.ads.in0
import hq.h_2

suspend fun h_2<Any?>.syncCoroutine(
    repository: AttendanceContext,
    jwt: String,
    centreId: String,
    staffId: String,
    id: String,
) {
    // Hands the attendance load to in0.D; this function emits nothing itself.
    in0.D { userAttendanceLoader(repository, jwt, centreId, staffId, id) }
}
