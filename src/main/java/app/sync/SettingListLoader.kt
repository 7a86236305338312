/*
 * Loads the settings of one section for a centre with a token and maps them to SettingModel. It
 * emits EmptyParams first, then IdNameParams with the failure's code and error, or the mapped list
 * as ObjectParams. invoke forwards to load so the object can serve as a flow builder's block.
 */
package app.sync

import app.remote.ThreeStringCallD
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.JsonBodyHandler
import app.result.ObjectParams
import au.com.dortelio.entity.SettingEntity
import kotlinx.coroutines.flow.FlowCollector
import app.mapper.EntityMapper
import au.com.dortelio.domain.model.SettingModel
import kotlin.coroutines.Continuation

class SettingListLoader(
    private val repository: NotificationRepository,
    private val centreId: String,
    private val section: String,
    private val token: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<JsonBodyHandler<*>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<JsonBodyHandler<*>>) = load(collector)

    suspend fun load(collector: FlowCollector<JsonBodyHandler<*>>) {
        collector.emit(EmptyParams())
        when (
            val result: JsonBodyHandler<List<SettingEntity>> = repository.source.api
                .safeApiCall { ThreeStringCallD(repository.source.api, centreId, section, token) }
        ) {
            !is ObjectParams -> collector.emit(
                IdNameParams(result.code, result.error)
            )

            is ObjectParams -> {
                // A null body yields ObjectParams(null) rather than an error; otherwise each
                // entity maps to one model, keeping the order.
                val data: List<SettingModel>? = (result.data as List<SettingEntity>?)?.map {
                    EntityMapper.toSetting(it)
                }

                collector.emit(ObjectParams(data))
            }
        }
    }
}
