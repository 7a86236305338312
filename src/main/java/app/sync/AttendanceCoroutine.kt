/*
 * Records a child's attendance as a flow. It first emits EmptyParams, then builds a request from
 * the session with the token, staff, child and centre name, adds CentreId with the "attendance"
 * key, and sends it through safeApiCall. An ObjectParams response becomes ObjectParams holding a
 * string resource picked from the body's result, and any other response becomes IdNameParams with
 * its id and name. AttendanceCoroutine stores the arguments and forwards them when invoked.
 */
package app.sync

import app.json.JsonHelper
import app.remote.ValidateJsonContinuation
import app.resources2.StringResources
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import util.EnumIndexResolver
import au.com.dortelio.entity.BaseEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

suspend fun FlowCollector<Any?>.attendanceCoroutine(
    repository: UserRequests,
    centreId: String,
    centreName: String,
    staffId: String,
    token: String,
    childId: String
) {
    // Collectors receive EmptyParams before the network call starts.
    emit(EmptyParams())

    val source = repository.session
    val request = EnumIndexResolver.createRequestJson(source)
    request.addProperty("Token", token)
    request.addProperty("StaffId", staffId)
    request.addProperty("ChildId", childId)
    request.addProperty("Centre", centreName)
    val payload = JsonHelper.addPropertyAndWrap(request, "CentreId", centreId, "attendance", request)
    val api = source
    val response = api.safeApiCall { api.ValidateJsonContinuation(payload) }

    when (response) {
        is ObjectParams -> {
            // A null body falls to -1 in the when below, as does any result other than
            // "already_attending" or "recorded".
            val body = response.optionalValue as BaseEntity?

            val result = when (body?.result) {
                "already_attending" -> StringResources.err_child_already_attending
                "recorded" -> StringResources.msg_added_to_attendance_list
                else -> -1
            }

            // The return stops the IdNameParams emit after the when from also running on success.
            emit(ObjectParams(result))
            return
        }
    }

    // This sits outside the when, so it runs for every response other than ObjectParams.
    emit(IdNameParams(response.optionalId, response.optionalName))
}

/** The block UserRequests runs as a flow to add a child to the attendance list. */
class AttendanceCoroutine(
    private val repository: UserRequests,
    private val centreId: String,
    private val centreName: String,
    private val staffId: String,
    private val token: String,
    private val childId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.attendanceCoroutine(repository, centreId, centreName, staffId, token, childId)
    }
}
