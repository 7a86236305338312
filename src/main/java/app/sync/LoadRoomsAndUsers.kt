/*
 * Loads staff and rooms in parallel and emits one menu result listing the rooms, with the first
 * staff member's room moved to the front. Both requests run as async children of a coroutineScope,
 * so a failure in one cancels the other, and the function returns only after both finish. Entities
 * are mapped to models, each room's childList is filled from its children, and the list is emitted
 * with the flag false. Unlike the other tasks, nothing is emitted before the results arrive.
 */
package app.sync

import au.com.dortelio.domain.model.RoomModel
import au.com.dortelio.domain.model.UserModel
import au.com.dortelio.entity.RoomEntity
import au.com.dortelio.entity.UserEntity
import app.result.ObjectParams
import app.result.OptionalParams
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import app.mapper.EntityMapper
import menu.StaffChildMenuResult

internal suspend fun LoadRoomsAndUsers(
    collector: FlowCollector<OptionalParams>,
    session: PostRequests,
    centreId: String,
    userId: String,
    token: String
) {
    coroutineScope {
        // Both requests are started before either is awaited, so they run at the same time.
        val staffDeferred = async { SimpleRequestContinuation(session, userId, token, centreId) }
        val roomsDeferred = async { FetchItemsRequest(session, centreId, userId, token)() as OptionalParams }

        val staffResult = staffDeferred.await()
        val roomsResult = roomsDeferred.await()

        val staffList = (staffResult.optionalValue as List<UserEntity>?)?.map { UserEntity: UserEntity ->
            EntityMapper.toUserModel(
                userEntityMain = UserEntity
            )
        } as MutableList<UserModel>?

        val roomList = (roomsResult.optionalValue as List<RoomEntity>?)?.map { RoomEntity: RoomEntity ->
            EntityMapper.toRoomModel(
                roomEntity = RoomEntity
            )
        } as MutableList<RoomModel>?

        val defaultRoom: String = if (!staffList.isNullOrEmpty()) staffList[0].roomId else ""

        // A null room list skips this block and is emitted as null.
        roomList?.let {
            it.forEach { room ->
                room.childList = room.children
            }

            // Move the staff member's room to the top of the list
            val selectedIndex = it.indexOfFirst { room ->
                room.roomId == defaultRoom
            }
            // The match compares room ids with the first staff member's room id, so with no staff
            // the empty id usually matches nothing and order is kept.
            if (selectedIndex != -1) {
                // For example, rooms [A, B, C] with the staff member in B become [B, A, C].
                val selectedRoom = it.removeAt(index = selectedIndex)
                it.add(index = 0, element = selectedRoom)
            }
        }

        collector.emit(
            ObjectParams(StaffChildMenuResult(roomList, false))
        )
    }
}
