/*
 * Reports a check for one child to the remote service and, when the server answers "recorded",
 * adds a matching report to the child's UserModel. An EmptyParams is emitted before any request.
 * The request is built from the client's base JSON plus the constructor values, wrapped under
 * "calvoTor", and run through service.execute. The passed UserModel's reports list is changed in
 * place, so the caller sees the new report. Any OptionalParams that is not a "recorded"
 * ObjectParams becomes IdNameParams(null, name), and a result that is not an OptionalParams emits
 * nothing more.
 */
package app.sync

import au.com.dortelio.domain.model.ReportModel
import au.com.dortelio.domain.model.UserModel
import app.remote.JsonCallFive
import app.remote.createBaseJson
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import app.result.OptionalParams
import app.compose.runtime.ReportComparator
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import au.com.dortelio.entity.BaseEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

internal class CalvoTorReporter(
    private val repository: RoomRepository,
    private val centreId: String,
    private val staffId: String,
    private val token: String,
    private val centreName: String,
    private val username: String,
    private val model: UserModel,
    private val time: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(EmptyParams())
        val client = repository.source
        val calvoTor = client.createBaseJson().apply {
            addProperty("Username", username)
            addProperty("Token", token)
            addProperty("StaffId", staffId)
            addProperty("CentreId", centreId)
            addProperty("Centre", centreName)
            addProperty("ChildId", model.id)
            addProperty("RoomId", model.roomId)
            addProperty("Child", model.name)
            addProperty("Time", time)
            addProperty("Position", model.selectedName)
        }
        // The request expects the check wrapped under "calvoTor"
        val body = JsonObject().apply {
            add("calvoTor", calvoTor)
        }
        val service = client.service
        when (val result = service.execute { JsonCallFive(service, body) }) {
            is OptionalParams -> {
                // Both conditions are needed: an ObjectParams whose body result is anything other
                // than "recorded" takes the error branch, the same as a failed call.
                if (result is ObjectParams && (result.optionalValue as BaseEntity?)?.result == "recorded") {
                    // An empty time means the report is stamped with the current moment.
                    val date = if (time.isEmpty()) {
                        Date(System.currentTimeMillis())
                    } else try {
                        // Only today's date is taken from the clock; the hour and minute come from
                        // time.
                        val dateStr = SimpleDateFormat("yyyy/MM/dd", Locale.US).format(Date())
                        // The 12-hour pattern needs time in a form such as "02:15 PM", which gives
                        // today at 14:15 local time; a parse exception, or a null parse that fails
                        // the cast to Long, is caught below and falls back to now.
                        Date(
                            SimpleDateFormat(
                                "yyyy/MM/dd hh:mm a",
                                Locale.US
                            ).parse("$dateStr $time")?.time as Long
                        )
                    } catch (e: Exception) {
                        Date(System.currentTimeMillis())
                    }

                    // A new report with the check's time and position; the copy's masks keep every
                    // other field as a new report has it.
                    val followUpModel = ReportModel.copy(
                        ReportModel(), null, null, null, null, null, null, model.selectedName, date,
                        REPORT_POSITION.inv(), REPORT_TIMESTAMP.inv()
                    )
                    // An empty list is replaced so that the add below always goes to an ArrayList.
                    if (model.reports.isEmpty()) model.reports = ArrayList()
                    model.reports.add(followUpModel)
                    // A single report needs no ordering, so the comparator only runs once there
                    // are two or more.
                    if (model.reports.size > 1) model.reports.sortWith(ReportComparator(15))
                    // The emitted value is the check's position name, not the new report.
                    collector.emit(ObjectParams(model.selectedName))
                } else {
                    collector.emit(IdNameParams(null, result.optionalName))
                }
            }
        }
    }
}

/** ReportModel.copy's mask bit of position (in mask) and of timestamp (in mask2). */
private const val REPORT_POSITION = 16777216
private const val REPORT_TIMESTAMP = 67108864
