/*
 * Loads one child's details and reports progress to a flow collector. It emits an empty marker
 * first, then either a mapped model or an id/name error pair. The raw response body is read as
 * text and parsed by a Gson instance that has a custom deserializer registered for the entity
 * type, and the result is mapped to a model. The class stores the arguments and passes them to the
 * extension function when invoked.
 */
package app.sync

import au.com.dortelio.entity.ChildDetailV2Entity
import app.remote.FiveStringCall2
import app.resources2.StringResources
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import com.google.gson.GsonBuilder
import kotlinx.coroutines.flow.FlowCollector
import app.mapper.EntityMapper
import okhttp3.ResponseBody
import deserializer.ChildDetailDeserializer
import kotlin.coroutines.Continuation

suspend fun FlowCollector<Any>.getChildDetail(
    repository: UserRequests,
    token: String,
    userId: String,
    name: String,
    surname: String,
    childId: String
) {
    emit(EmptyParams())

    val service = repository.session
    service.execute { FiveStringCall2(service, token, userId, name, surname, childId) }.let { response ->
        if (response is ObjectParams) {
            // The whole body is read into a string once; an OkHttp response body can only be
            // consumed a single time, so later steps use this text.
            val body = (response.any as ResponseBody?)?.string()

            // A null or empty body is reported as an invalid user message, with no id.
            if (body.isNullOrEmpty()) {
                emit(IdNameParams(StringResources.invalid_user))
            } else {
                try {
                    // A fresh Gson is built on each call, with the custom deserializer registered
                    // so that it handles the entity type.
                    val builder = GsonBuilder().apply {
                        registerTypeAdapter(ChildDetailV2Entity::class.java, ChildDetailDeserializer())
                    }.create()
                    val result = builder.fromJson(body, ChildDetailV2Entity::class.java)
                    emit(ObjectParams(EntityMapper.toChildDetailV2Model(result)))

                } catch (e: Exception) {
                    // Any parse or mapping failure is emitted with a null id and the exception
                    // message as the name.
                    emit(IdNameParams(null, e.message))
                }
            }
        } else {
            // Responses that are not objects pass their optional id and name straight through.
            emit(IdNameParams(response.optionalId, response.optionalName))
        }
    }
}

/** The block UserRequests runs as a flow (getChildDetail). */
class FetchChildDetailCoroutine(
    private val repository: UserRequests,
    private val token: String,
    private val userId: String,
    private val name: String,
    private val surname: String,
    private val childId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any>) {
        collector.getChildDetail(repository, token, userId, name, surname, childId)
    }
}
