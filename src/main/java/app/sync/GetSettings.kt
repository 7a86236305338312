/*
 * Loads one kind of document list, maps each entity to a setting, and streams the result after an
 * empty marker. The reportType number picks which request runs, and a failed call emits its id and
 * name instead.
 */
package app.sync

import app.mapper.EntityMapper
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import au.com.dortelio.entity.SettingEntity
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun GetSettings(
    repo: ReportRepository,
    flow: FlowCollector<Any>,
    reportType: Int,
    senderId: String,
    userId: String,
    token: String
) {
    flow.emit(EmptyParams())

    // Type 1 selects the staff member's own documents, 2 the staff documents, and any other value
    // falls back to the centre's policies.
    val api = repo.source
    val res = when (reportType) {
        1 -> api.execute {
            api.getPersonalDocuments(senderId, userId, token)
        }
        2 -> api.execute {
            api.getStaffDocuments(senderId, userId, token)
        }
        else -> api.execute { api.getPolicies(senderId, userId, token) }
    }

    if (res is ObjectParams) {
        val settingEntities = res.optionalValue as List<SettingEntity>?
        val settings = settingEntities?.map {
            EntityMapper.toSetting(it)
        }?.toMutableList()

        flow.emit(ObjectParams(settings))
    } else flow.emit(IdNameParams(res.optionalId, res.optionalName))
}
