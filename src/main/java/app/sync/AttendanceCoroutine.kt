package app.sync

import app.json.JsonHelper
import api.ApiClient
import app.remote.ValidateJsonContinuation
import app.resources2.StringResources
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import util.EnumIndexResolver
import au.com.dortelio.entity.BaseEntity
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.attendanceCoroutine(
    repository: UserRequests,
    centreId: String,
    centreName: String,
    staffId: String,
    token: String,
    childId: String
) {
    // Emits EmptyParams before building the request.
    emit(EmptyParams())

    val source = repository.userSource
    val request = EnumIndexResolver.createRequestJson(source)
    request.addProperty("Token", token)
    request.addProperty("StaffId", staffId)
    request.addProperty("ChildId", childId)
    request.addProperty("Centre", centreName)
    // Adds CentreId and wraps the request under the "attendance" key.
    val payload = JsonHelper.addPropertyAndWrap(request, "CentreId", centreId, "attendance", request)
    val api = source.remote as ApiClient
    val response = api.safeApiCall(ValidateJsonContinuation(api, payload, null))

    when (response) {
        is ObjectParams -> {
            val body = response.optionalValue as BaseEntity?

            val result = when (body?.result) {
                "already_attending" -> StringResources.err_child_already_attending
                "recorded" -> StringResources.msg_added_to_attendance_list
                else -> -1
            }

            emit(ObjectParams(result))
        }
    }

    // This sits outside the when, so it runs for every response, including after ObjectParams.
    emit(IdNameParams(response.optionalId, response.optionalName))
}
