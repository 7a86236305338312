/*
 * Loads daily reports for a room and date as a flow. fetchReports emits a loading marker, calls
 * getDailyInformationByRoom through safeApiCall, reads the raw response body as a string, and
 * parses it with Gson and ReportEntityDeserializer into report models. A call failure emits a
 * name-only error, and an empty body emits the invalid_user message. Unparseable JSON yields a
 * result with a null list. FetchReportsContinuation forwards its collector to fetchReports.
 */
package app.sync

import au.com.dortelio.entity.ReportEntity
import kotlinx.coroutines.flow.FlowCollector
import app.json.ReportEntityDeserializer
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import okhttp3.ResponseBody
import app.result.ObjectParams
import app.result.IdNameParams
import app.result.EmptyParams
import app.mapper.EntityMapper
import app.report.ui.DailyChildResult
import kotlin.coroutines.Continuation

internal suspend fun FlowCollector<Any?>.fetchReports(
    repository: ChatRepository,
    centreId: String, userId: String, token: String,
    reportDate: String, unHiddenEnable: Boolean
) {
    emit(EmptyParams())
    val api = repository.source
    val r = api.safeApiCall {
        api.getDailyInformationByRoom(
            centreId,
            userId,
            token, reportDate
        )
    }
    if (r !is ObjectParams) {
        emit(
            IdNameParams(null, r.optionalName)
        )
        return
    }
    // string() reads the whole body and consumes it, so the body can be read only once.
    val s = (r.optionalValue as ResponseBody?)?.string()
    if (s.isNullOrEmpty()) {
        emit(
            IdNameParams(
                app.resources2.StringResources.invalid_user
            )
        )
        return
    }
    // unHiddenEnable passes through unchanged, whether parsing succeeds or fails.
    val result = try {
        val reports: ArrayList<ReportEntity> = GsonBuilder()
            .registerTypeAdapter(ReportEntity::class.java, ReportEntityDeserializer())
            .create()
            .fromJson(s, object : TypeToken<ArrayList<ReportEntity>>() {}.type)
        // Each entity goes through EntityMapper.toReportModel, and the models are copied into an
        // ArrayList.
        ObjectParams(DailyChildResult(ArrayList(reports.map { EntityMapper.toReportModel(it) }), unHiddenEnable))
    } catch (e: Exception) {
        // Unparseable payload ends with an empty result
        ObjectParams(
            DailyChildResult(
                null,
                unHiddenEnable
            )
        )
    }
    emit(result)
}

/** The block ChatRepository runs as a flow (fetchReports). */
class FetchReportsContinuation(
    private val repository: ChatRepository,
    private val centreId: String,
    private val userId: String,
    private val token: String,
    private val reportDate: String,
    private val unHiddenEnable: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.fetchReports(repository, centreId, userId, token, reportDate, unHiddenEnable)
    }
}
