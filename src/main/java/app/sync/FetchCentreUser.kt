/*
 * Looks up the responsible person for a centre and user and emits that person as a model to a flow
 * collector. It emits an empty marker first, then calls the API through safeApiCall and reads the
 * raw body as text. On success it emits the first user in the parsed JSON array; on failure it
 * emits the result's id and name. FetchCentreUser holds the same arguments and runs this function
 * when it is invoked with a collector.
 */
package app.sync

import androidx.camera.extensions.internal.sessionprocessor.f_2
import au.com.dortelio.entity.UserEntity
import app.mapper.toModel
import app.resources2.StringResources
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import kotlin.coroutines.Continuation

suspend fun FlowCollector<Any>.fetchCentreUser(
    repository: UserRequests,
    centreId: String,
    userId: String,
    scopeId: String
) {
    emit(EmptyParams())
    val api = repository.session
    when (val result = api.safeApiCall {
        // Empty centre or user ids are sent as "-", while scopeId is passed as it is.
        api.getResponsiblePersons(
            centreId.ifEmpty { "-" },
            userId.ifEmpty { "-" },
            scopeId
        )
    }) {
        is ObjectParams -> {
            val response = result.optionalValue as ResponseBody?
            val centreUsers = response?.string()
            if (!f_2.l(centreUsers)) {
                emit(IdNameParams(StringResources.invalid_user))
                return
            }
            // Only a JSON array response carries user entries
            if (centreUsers != null && centreUsers.contains("[")) {
                val token = object : TypeToken<List<UserEntity?>>() {}.type
                // An empty array, or a body with no "[", emits nothing after the empty marker.
                Gson().fromJson<List<UserEntity>?>(centreUsers, token)?.getOrNull(0)
                    ?.let { user ->
                        emit(ObjectParams(user.toModel()))
                    }
            }
        }

        else -> emit(IdNameParams(result.optionalId, result.optionalName))
    }
}

/** The block UserRequests runs as a flow (fetchCentreUser). */
class FetchCentreUser(
    private val repository: UserRequests,
    private val centreId: String,
    private val userId: String,
    private val scopeId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any>) {
        collector.fetchCentreUser(repository, centreId, userId, scopeId)
    }
}
