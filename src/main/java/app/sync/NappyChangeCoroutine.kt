package app.sync

import app.json.JsonHelper
import api.ApiClient
import app.remote.JsonRequestFour
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import util.EnumIndexResolver
import au.com.dortelio.domain.model.UserModel
import au.com.dortelio.entity.BaseEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

suspend fun FlowCollector<Any?>.nappyChangeCoroutine(
    repository: CentreRequests, staffId: String, jwToken: String, params: UserModel
) {
    // Emits EmptyParams before building the request.
    emit(EmptyParams())

    val source = repository.centreSource
    // Unlike the other calls, this one uses the centre request builder and source.api rather than
    // remote.
    val request = EnumIndexResolver.createCentreRequestJson(source)
    request.addProperty("Token", jwToken)
    request.addProperty("ChangeBy", staffId)
    request.addProperty("Child", params.childName)
    request.addProperty("ChildId", params.childId)
    request.addProperty("Centre", params.centreName)
    request.addProperty("ChangeType", params.changeType)
    request.addProperty("ChangeTime", params.changeTime)
    // Adds CentreId from params and wraps the request under the "nappyChange" key.
    val payload = JsonHelper.addPropertyAndWrap(request, "CentreId", params.centreId, "nappyChange", request)
    val api = source.api as ApiClient

    when (val response = api.safeApiCall(JsonRequestFour(api, payload, null))) {
        is ObjectParams -> {
            val body = response.optionalValue as BaseEntity?
            emit(ObjectParams(body?.result == "recorded"))
        }

        else -> emit(IdNameParams(null, response.optionalName))
    }
}

/** The block NappyMenuClickListener runs as a flow (nappyChangeCoroutine). */
class NappyChangeCoroutine(
    private val repository: CentreRequests,
    private val staffId: String,
    private val jwToken: String,
    private val params: UserModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.nappyChangeCoroutine(repository, staffId, jwToken, params)
    }
}
