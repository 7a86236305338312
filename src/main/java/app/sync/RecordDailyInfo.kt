/*
 * Sends a batch of daily information entries and streams a numeric outcome after an empty marker.
 * The RecordDailyInfo class is the suspend block over a FlowCollector that hands its fields to the
 * function.
 */
package app.sync

import util.EnumIndexResolver
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import au.com.dortelio.entity.BaseEntity
import com.google.gson.JsonArray
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

internal suspend fun RecordDailyInfo(
    repo: DataRequests,
    flow: FlowCollector<Any>,
    data: JsonArray,
    isUpdate: Boolean
) {
    flow.emit(EmptyParams())
    val obj = EnumIndexResolver.createRequestJson(repo.repository).apply {
        add("dailyInfo", data)
    }
    val res = repo.repository.safeApiCall { repo.repository.updateDailyInformation(obj) }
    if (res is ObjectParams) {
        val entity = res.optionalValue as BaseEntity?
        if (entity?.result == "recorded") {
            // A "recorded" reply yields 2 for an update or 1 for a new record. Any other or null
            // reply yields 0. A failed call emits only its name, with a null id.
            flow.emit(if (isUpdate) ObjectParams(2) else ObjectParams(1))
        } else flow.emit(ObjectParams(0))
    } else flow.emit(IdNameParams(null, res.optionalName))
}

/** The block DailyViewModel runs as a flow (RecordDailyInfo). */
class RecordDailyInfo(
    private val repo: DataRequests,
    private val data: JsonArray,
    private val isUpdate: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any>) {
        RecordDailyInfo(repo, collector, data, isUpdate)
    }
}
