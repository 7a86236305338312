/*
 * Records a nappy change as a flow. After EmptyParams it builds a centre request, with the token
 * and centre name from UserSession and the child, change type and time from the UserModel, then
 * sends it with JsonRequestFour. The emitted ObjectParams holds true only when the body's result
 * is "recorded"; a failed call emits IdNameParams with just the name. NappyChangeCoroutine stores
 * the arguments and forwards them when invoked.
 */
package app.sync

import app.json.JsonHelper
import app.remote.JsonRequestFour
import session.UserSession
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import util.EnumIndexResolver
import au.com.dortelio.domain.model.UserModel
import au.com.dortelio.entity.BaseEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

suspend fun FlowCollector<Any?>.nappyChangeCoroutine(
    repository: CentreRequests, centreId: String, userId: String, params: UserModel
) {
    emit(EmptyParams())

    val source = repository.repository
    // Unlike the other calls, this one uses the centre request builder; the token and the centre's
    // name come from the session.
    val request = EnumIndexResolver.createCentreRequestJson(source)
    request.addProperty("Token", UserSession.getToken())
    request.addProperty("ChangeBy", userId)
    request.addProperty("Child", params.name)
    request.addProperty("ChildId", params.childId)
    request.addProperty("Centre", UserSession.getCentreName())
    // The change type and time come from the model's nappyOption and nappyText fields, not from
    // separate arguments.
    request.addProperty("ChangeType", params.nappyOption)
    request.addProperty("ChangeTime", params.nappyText)
    // Adds CentreId and wraps the request under the "nappyChange" key.
    val payload = JsonHelper.addPropertyAndWrap(request, "CentreId", centreId, "nappyChange", request)
    val api = source

    when (val response = api.safeApiCall { JsonRequestFour(api, payload)() }) {
        is ObjectParams -> {
            // A null body and any result other than "recorded" both emit false, so collectors
            // cannot tell these cases apart.
            val body = response.optionalValue as BaseEntity?
            emit(ObjectParams(body?.result == "recorded"))
        }

        else -> emit(IdNameParams(null, response.optionalName))
    }
}

/** The block NappyMenuClickListener runs as a flow (nappyChangeCoroutine). */
class NappyChangeCoroutine(
    private val repository: CentreRequests,
    private val centreId: String,
    private val userId: String,
    private val params: UserModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.nappyChangeCoroutine(repository, centreId, userId, params)
    }
}
