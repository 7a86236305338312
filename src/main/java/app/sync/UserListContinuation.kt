/*
 * Searches children by query and emits the parsed users to a flow collector. Unlike the other flow
 * blocks, it emits no EmptyParams first. An API error or a failed check on the response text ends
 * with an IdNameParams; otherwise an ObjectParams with StaffChildMenuResult follows. The class
 * forwards its stored arguments when invoked.
 */
package app.sync

import androidx.camera.extensions.internal.sessionprocessor.f_2
import app.mapper.map
import app.resources2.StringResources
import app.result.IdNameParams
import app.result.ObjectParams
import au.com.dortelio.entity.UserEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.FlowCollector
import menu.StaffChildMenuResult
import okhttp3.ResponseBody
import kotlin.coroutines.Continuation

suspend fun UserListContinuation(
    collector: FlowCollector<Any?>,
    repository: NotificationRepository,
    centreId: String,
    userId: String,
    token: String,
    query: String,
) {
    val e = repository.source.safeApiCall { repository.source.searchChildren(centreId, userId, token, query) }
    if (e !is ObjectParams) {
        collector.emit(IdNameParams(null, e.optionalName))
        return
    }
    // OkHttp's ResponseBody.string() reads the body fully and can be called only once, so the text
    // is kept in responseText for both the check and the parse.
    val responseText = (e.optionalValue as ResponseBody?)?.string()
    if (!f_2.l(responseText)) {
        collector.emit(IdNameParams(StringResources.invalid_user))
        return
    }
    // A parse failure yields an empty list, which is still emitted as a normal result rather than
    // as an error.
    val userList = try {
        Gson().fromJson<List<UserEntity>>(responseText, object : TypeToken<List<UserEntity>>() {}.type)
            .map { it.map() }
    } catch (e: Exception) {
        arrayListOf<Any?>()
    }
    collector.emit(ObjectParams(StaffChildMenuResult(userList, true)))
}

/** The block NotificationRepository runs as a flow (UserListContinuation). */
class UserListContinuation(
    private val repository: NotificationRepository,
    private val centreId: String,
    private val userId: String,
    private val token: String,
    private val query: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        UserListContinuation(collector, repository, centreId, userId, token, query)
    }
}
