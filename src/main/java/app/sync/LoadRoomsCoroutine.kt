/*
 * Fetches the rooms for a center, date and room id and emits them as a mutable list of RoomModel.
 * run emits EmptyParams, calls getRooms through safeApiCall, reads the body text, parses it with
 * Gson into RoomEntity items and maps each one with EntityMapper. The all flag only decides
 * whether a leading "All" entry is added. Other results emit IdNameParams with a null id and the
 * result's name.
 */
package app.sync

import kotlin.coroutines.Continuation

import app.resources2.StringResources
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import au.com.dortelio.domain.model.RoomModel
import au.com.dortelio.entity.RoomEntity
import com.google.android.gms.internal.ads.pa1
import com.google.gson.Gson
import okhttp3.ResponseBody
import kotlinx.coroutines.flow.FlowCollector
import app.mapper.EntityMapper

/**
 * Coroutine flow: fetch rooms for a center.
 */
class LoadRoomsCoroutine(
    private val repository: FormRepository,
    private val centerId: String,
    private val date: String,
    private val roomId: String,
    private val all: Boolean,
) : suspend (FlowCollector<Any>) -> Unit {
    // Java builds it with the continuation its suspend form took last; it is not used.
    constructor(
        repository: FormRepository,
        centerId: String,
        date: String,
        roomId: String,
        all: Boolean,
        continuation: Continuation<*>?,
    ) : this(repository, centerId, date, roomId, all)

    suspend fun run(collector: FlowCollector<Any>) {
        collector.emit(EmptyParams())
        when (val result = repository.source.safeApiCall { repository.source.getRooms(centerId, date, roomId) }) {
            is ObjectParams -> {
                val body = result.optionalValue as ResponseBody?
                val resultString = body?.string().orEmpty()
                // An empty or absent body emits IdNameParams(StringResources.invalid_user) and
                // stops, so no list is emitted.
                if (resultString.isEmpty()) {
                    collector.emit(IdNameParams(StringResources.invalid_user))
                    return
                }
                val entities: ArrayList<RoomEntity>? = Gson().fromJson(
                    resultString,
                    RoomListTypeToken().type,
                )
                val models = entities?.map { EntityMapper.toRoom(it) }
                @Suppress("UNCHECKED_CAST")
                val mutable = (pa1.b(models) as MutableList<RoomModel>?) ?: mutableListOf()
                // With all true, rooms [A, B] become [All, A, B]; the new entry is a default
                // RoomModel copied with an empty id.
                if (all) mutable.add(0, RoomModel().copy(id = "", roomName = "All"))
                collector.emit(ObjectParams(mutable))
            }
            else -> collector.emit(IdNameParams(null, result.name))
        }
    }

    override suspend fun invoke(collector: FlowCollector<Any>) = run(collector)
}
