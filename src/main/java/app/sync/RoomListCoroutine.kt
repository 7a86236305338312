/*
 * Loads a centre's children and derives the list of rooms to choose from, reporting through a
 * flow. After EmptyParams, a failed request emits its id and name and stops. Otherwise users are
 * mapped, marked selected when tagged, and reduced to distinct rooms, which are sorted by name,
 * headed by a bottomSheetName entry and optionally followed by the room parameter. The class
 * forwards its stored arguments when invoked as a suspend lambda over a collector.
 */
package app.sync

import au.com.dortelio.domain.model.BaseModel
import au.com.dortelio.domain.model.RoomModel
import au.com.dortelio.domain.model.UserModel
import au.com.dortelio.entity.UserEntity
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import app.privitix.PeopleChildrenRoomsResult
import kotlinx.coroutines.flow.FlowCollector
import app.mapper.toUserModel
import kotlin.coroutines.Continuation

suspend fun FlowCollector<Any>.`roomListCoroutine`(
    requests: PostRepository,
    centreId: String,
    staffId: String,
    token: String,
    bottomSheetName: String,
    postTypes: List<*>?,
    room: String,
    tags: List<UserModel>?
) {
    emit(EmptyParams())
    val result = requests.source.request {
        requests.source.getChildren(centreId, staffId, token)
    }
    // Returning the emit call ends the function, so no room list is built after a failure.
    if (result !is ObjectParams) return emit(
        IdNameParams(
            result.optionalId, result.optionalName
        )
    )
    // api result
    val value = (result.value as List<*>?)?.map {
        (it as UserEntity).toUserModel()
            .apply { selected = tags?.find { tag -> tag.id == id } != null }
    } ?: ArrayList()
    // convert model to room model
    val tempRooms = ArrayList<RoomModel>()
    // Room ids seen so far, so each room appears once even when several users share it.
    val ids = mutableListOf<String>()
    if (value.isNotEmpty()) value.forEach {
        // A user's own room is preferred; the staff room is used only when the own room is blank
        // or already seen. Two children in room "R1" give a single "R1" entry, and users with
        // neither room usable are skipped.
        val room = if (it.roomId.isNotEmpty() && it.roomName.isNotEmpty() && !ids.contains(
                it.roomId
            )
        ) {
            ids.add(it.roomId)
            RoomModel(
                id = it.roomId, roomId = it.roomId, roomName = it.roomName
            )
        } else {
            val staffRoomId = it.staffRoomId
            if (staffRoomId.isNotEmpty() && it.staffRoomName.isNotEmpty() && !ids.contains(
                    staffRoomId
                )
            ) {
                ids.add(staffRoomId)
                RoomModel(id = staffRoomId, roomId = staffRoomId, roomName = it.staffRoomName)
            } else return@forEach
        }
        // Every room collected from users starts selected.
        room.selected = true
        tempRooms.add(room)
    }
    // Sorting happens before the header is inserted, so the bottomSheetName entry always stays at
    // index 0 whatever its name.
    tempRooms.sortWith { a, b -> a.roomName.compareTo(b.roomName) }
    tempRooms.add(
        0, RoomModel(
            roomId = bottomSheetName, roomName = bottomSheetName, selected = true
        )
    )
    // The trailing entry uses the room parameter, not the loop's local room, and is added only
    // when postTypes has items.
    if (!postTypes.isNullOrEmpty())
        tempRooms.add(
            tempRooms.size, RoomModel(roomId = room, roomName = room)
        )
    // The emitted result carries both the mapped users with their tag selection and the built room
    // list.
    emit(ObjectParams(PeopleChildrenRoomsResult(ArrayList(value), tempRooms)))
}

/** The block PriviTixViewModel runs as a flow (roomListCoroutine). */
class RoomListCoroutine(
    private val requests: PostRepository,
    private val centreId: String,
    private val staffId: String,
    private val token: String,
    private val bottomSheetName: String,
    private val postTypes: List<*>?,
    private val room: String,
    private val tags: List<UserModel>?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any>) {
        collector.roomListCoroutine(requests, centreId, staffId, token, bottomSheetName, postTypes, room, tags)
    }
}
