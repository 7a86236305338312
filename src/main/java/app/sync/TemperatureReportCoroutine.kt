/*
 * Records a child's temperature after first emitting EmptyParams. Staff, centre and child fields
 * plus the reading go into a service JSON object, which buildRequestBody combines with the room id
 * before addTemperature is called. The call counts as a success only when the result is exactly
 * "recorded".
 */
package app.sync

import au.com.dortelio.domain.model.ReportModel
import au.com.dortelio.entity.BaseEntity
import app.json.buildRequestBody
import app.params.newServiceJsonObject
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun temperatureReportCoroutine(
    flowCollector: FlowCollector<Any>,
    baseRepository: RoomRepository,
    staffId: String?,
    staffName: String?,
    centreId: String?,
    centre: String?,
    token: String?,
    temperatureRecord: ReportModel,
    timeNow: String?
) = flowCollector.emit(EmptyParams()).let {
    val holder = baseRepository.source
    val params = newServiceJsonObject(holder).apply {
        addProperty("Token", token)
        addProperty("StaffId", staffId)
        addProperty("StaffName", staffName)
        // The reading and child details come from the ReportModel, while the time comes from
        // timeNow.
        addProperty("Temperature", temperatureRecord.enterTemperature)
        addProperty("TemperatureTime", timeNow)
        addProperty("ChildId", temperatureRecord.childId)
        addProperty("Child", temperatureRecord.child)
        addProperty("CentreId", centreId)
        addProperty("Centre", centre)
    }
    // The same params object is passed twice, once as the base and once as the "temperature"
    // value.
    val body = buildRequestBody(params, "RoomId", temperatureRecord.roomId, "temperature", params)

    when (val apiResult = holder.safeApiCall { holder.addTemperature(body) }) {
        is ObjectParams -> when ((apiResult.optionalValue as BaseEntity?)?.result) {
            "recorded" -> ObjectParams(true)

            else -> IdNameParams(null, apiResult.optionalName)
        }

        else -> IdNameParams(null, apiResult.optionalName)
    }
}.run { flowCollector.emit(this) }
