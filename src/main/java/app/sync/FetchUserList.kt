/*
 * Fetches today's children for a room and emits them, mapped to models, to a flow collector after
 * an empty marker. A failed result emits only its name. FetchUserList holds the arguments and runs
 * this function when it is invoked with a collector.
 */
package app.sync

import androidx.camera.extensions.internal.sessionprocessor.f_2
import au.com.dortelio.entity.UserEntity
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import app.mapper.toModel
import app.ui.util.ViewUtils
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

suspend fun FlowCollector<Any>.fetchUserList(
    repository: RoomRepository,
    centreId: String,
    appliedBy: String,
    token: String,
    roomId: String,
    includeGroups: Boolean
) {
    emit(EmptyParams())
    val api = repository.source
    when (val result = api.safeApiCall { api.getChildrenToday(centreId, appliedBy, token, roomId) }) {
        is ObjectParams -> {
            var userList = (result.optionalValue as List<UserEntity>?)?.map { it.toModel() }
            // The list passes through f_2.j only when three things hold: the
            // PREF_CONFIG_NAPPY_GROUPING preference is true, roomId is "-" and includeGroups is
            // set. Missing prefs count as false. For example, roomId "r1" with the preference on
            // still emits the plain list.
            val groupCookie = ViewUtils.prefs?.getBoolean("PREF_CONFIG_NAPPY_GROUPING", false) == true &&
                roomId == "-" && includeGroups
            if (groupCookie) {
                userList = f_2.j(userList)
            }
            emit(ObjectParams(userList))
        }

        else -> emit(IdNameParams(null, result.optionalName))
    }
}

/** The block RoomRepository runs as a flow (fetchUserList). */
class FetchUserList(
    private val repository: RoomRepository,
    private val centreId: String,
    private val appliedBy: String,
    private val token: String,
    private val roomId: String,
    private val includeGroups: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any>) {
        collector.fetchUserList(repository, centreId, appliedBy, token, roomId, includeGroups)
    }
}
