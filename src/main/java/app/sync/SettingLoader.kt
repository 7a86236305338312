/*
 * Emits `EmptyParams`, fetches settings for the centre and staff, then emits either `IdNameParams`
 * with the failed result's id and name or `ObjectParams` holding the first mapped setting.
 * Implementing the suspend function type lets an instance be passed directly as a flow block.
 */
package app.sync

import kotlin.coroutines.Continuation

import app.remote.FetchByFourIdsContinuation
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import au.com.dortelio.entity.SettingEntity
import kotlinx.coroutines.flow.FlowCollector
import app.mapper.EntityMapper

/**
 * Loads the settings and emits the first one, or null when none came back.
 */
class SettingLoader(
    private val repository: PostRepository,
    private val centreId: String, private val staffId: String,
    private val sign: String, private val token: String
) : suspend (FlowCollector<Any>) -> Unit {
    // Java builds it with the continuation its suspend form took last; it is not used.
    constructor(
        repository: PostRepository,
        centreId: String,
        staffId: String,
        sign: String,
        token: String,
        continuation: Continuation<*>?,
    ) : this(repository, centreId, staffId, sign, token)

    suspend fun load(collector: FlowCollector<Any>) {
        collector.emit(EmptyParams())
        val dataSource = repository.source
        val result = dataSource.execute {
            dataSource.FetchByFourIdsContinuation(centreId, staffId, sign, token)
        }
        if (result !is ObjectParams) {
            collector.emit(IdNameParams(result.id, result.name))
            return
        }
        // Only the first entity is mapped; a null or empty list emits `ObjectParams(null)` rather
        // than an error.
        val item = result.data as List<*>?
        val settingModel = if (!item.isNullOrEmpty()) {
            EntityMapper.toSettingModel(item[0] as SettingEntity)
        } else {
            null
        }
        collector.emit(ObjectParams(settingModel))
    }

    /**
     * `invoke` only delegates, so calling the instance and calling `load` behave the same.
     */
    override suspend fun invoke(collector: FlowCollector<Any>) = load(collector)
}
