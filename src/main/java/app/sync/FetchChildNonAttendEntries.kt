/*
 * Builds a cold flow that fetches child non-attendance records through source.safeApiCall and
 * turns each record into a UserModel. Collection emits EmptyParams first, then ObjectParams with
 * the user list when the call returns ObjectParams, and otherwise IdNameParams with the result's
 * optionalId and optionalName. The class wraps the same flow as a suspend lambda over a
 * FlowCollector, and nothing runs until it is collected.
 */
package app.sync

import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import au.com.dortelio.domain.model.RoomModel
import au.com.dortelio.domain.model.UserModel
import au.com.dortelio.entity.ChildNonAttendEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.emitAll
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

internal fun DocumentRepository.fetchChildNonAttendEntries(
    centre: String,
    assignedRooms: String,
    date: String,
    id: String
): Flow<Any> = flow {
    emit(EmptyParams())
    when (val result = source.safeApiCall { source.getChildNonAttendances(centre, assignedRooms, date, id) }) {
        is ObjectParams -> {
            // A null optionalValue skips the loop, so ObjectParams is still emitted, holding an
            // empty list.
            val objects = mutableListOf<UserModel>().apply {
                (result.optionalValue as List<ChildNonAttendEntity>?)?.forEach { entity ->
                    val user = UserModel().copy(
                        id = entity.id.orEmpty(),
                        firstname = entity.firstname.orEmpty(),
                        surname = entity.surname.orEmpty(),
                        // The child spinner shows displayName.
                        displayName = "${entity.firstname.orEmpty()} ${entity.surname.orEmpty()}".trim()
                    )
                    val rooms = entity.rooms
                    when {
                        // rooms keeps UserModel's default when entity.rooms is null or empty;
                        // otherwise each room maps to a RoomModel whose first two positional
                        // arguments both take room.id.
                        rooms != null -> if (rooms.isNotEmpty())
                            user.rooms = rooms.map { room ->
                                RoomModel().copy(
                                    room.id.orEmpty(),
                                    room.id.orEmpty(),
                                    room.roomName.orEmpty(),
                                    sessionOfCare = room.sessionOfCare.orEmpty(),
                                    feesMatrixId = room.feesMatrixId.orEmpty()
                                )
                            }
                    }
                    add(user)
                }
            }
            emit(ObjectParams(objects))
        }

        else -> emit(
            IdNameParams(result.optionalId, result.optionalName)
        )
    }
}

/** The block QuasaDexViewModel runs as a flow (fetchChildNonAttendEntries). */
class FetchChildNonAttendEntries(
    private val receiver: DocumentRepository,
    private val centre: String,
    private val assignedRooms: String,
    private val date: String,
    private val id: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    /**
     * Re-emits every value of the extension's flow into the collector, so invoking this object
     * matches collecting fetchChildNonAttendEntries directly; completion is not stored.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emitAll(receiver.fetchChildNonAttendEntries(centre, assignedRooms, date, id))
    }
}
