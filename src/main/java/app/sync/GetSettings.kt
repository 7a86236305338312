package app.sync

import app.remote.ApiService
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

    // Type 1 selects sleep settings, 2 bowel, and any other value falls back to food settings.
    val res = when (reportType) {
        1 -> repo.source.post(
            ApiService::getSleepSetting,
            senderId, userId, token
        )
        2 -> repo.source.post(
            ApiService::getBowelSetting,
            senderId, userId, token
        )
        else -> repo.source.post(ApiService::getFoodSetting, senderId, userId, token)
    }

    if (res is ObjectParams) {
        val settingEntities = res.optionalValue as List<SettingEntity>?
        val settings = settingEntities?.map {
            it.mapToDomain()
        }?.toMutableList()

        flow.emit(ObjectParams(settings))
    } else flow.emit(IdNameParams(res.optionalId, res.optionalName))
}
