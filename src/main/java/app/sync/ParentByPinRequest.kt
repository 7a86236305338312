/*
 * Looks up a parent by PIN at a centre and emits the mapped user after a loading marker. The
 * request body nests Pin and CentreId under a parent object. A non-object response is emitted as
 * an id and message instead of a user.
 */
package app.sync

import au.com.dortelio.domain.model.UserModel
import au.com.dortelio.entity.UserEntity
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector
import app.mapper.model
import app.remote.sendJsonPayloadD
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import app.result.OptionalParams
import kotlin.coroutines.Continuation

class ParentByPinRequest(
    private val service: PostRequests,
    private val centreId: String,
    private val pin: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<OptionalParams>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<OptionalParams>) {
        collector.emit(EmptyParams())
        val client = service.session
        val json: JsonObject =
            JsonObject().apply {
                addProperty("Pin", pin)
                addProperty("CentreId", centreId)
            }
        val root = JsonObject().apply { add("parent", json) }
        val api = client
        val response = api.execute { sendJsonPayloadD(api, root) }
        if (response !is ObjectParams) {
            collector.emit(IdNameParams(response.id, response.message))
            return
        }
        // A null entity yields a null user, which is still emitted as an object result, and the
        // two assignments below are then skipped.
        val user: UserModel? = (response.data as UserEntity?)?.model()
        // The PIN sent in the request is copied onto the mapped user.
        user?.pin = pin
        // pinResult becomes empty when the entity's result is null.
        user?.pinResult = (response.data as UserEntity?)?.result.orEmpty()
        collector.emit(ObjectParams(user))
    }
}
