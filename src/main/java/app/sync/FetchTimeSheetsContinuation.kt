/*
 * Loads staff time sheets for a date as a flow. fetchTimeSheets calls QuadStringRequestTwo through
 * safeApiCall and parses the response body with Gson. It keeps only entries whose reportDate
 * equals the requested date and emits them as models, sorted by the order
 * StaffTimeSheetsActivity.sortOrder selects. Unlike the other fetches here, it emits no loading
 * marker first. FetchTimeSheetsContinuation forwards its collector to fetchTimeSheets.
 */
package app.sync

import au.com.dortelio.entity.TimeSheetEntity
import au.com.dortelio.ui.stafftimesheets.StaffTimeSheetsActivity
import kotlinx.coroutines.flow.FlowCollector
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.ResponseBody
import app.result.ObjectParams
import app.result.IdNameParams
import app.mapper.toTimeSheetModel
import app.compose.runtime.ReportComparator
import app.ui.util.TimeSheetField
import app.remote.QuadStringRequestTwo
import kotlin.coroutines.Continuation

internal suspend fun FlowCollector<Any?>.fetchTimeSheets(
    repository: ChildRepository,
    centreId: String, userId: String,
    token: String, date: String
) {
    val api = repository.source
    val r = api.safeApiCall {
        QuadStringRequestTwo(
            api,
            centreId, userId, token, date
        )()
    }
    if (r !is ObjectParams) {
        emit(
            IdNameParams(null, r.optionalName)
        )
        return
    }
    val s = (r.optionalValue as ResponseBody?)?.string()
    // A missing or empty body emits the invalid_user message rather than an empty list.
    if (s.isNullOrEmpty()) {
        emit(
            IdNameParams(
                app.resources2.StringResources.invalid_user
            )
        )
        return
    }
    (Gson().fromJson<ArrayList<TimeSheetEntity>>(
        s, object : TypeToken<ArrayList<TimeSheetEntity>>() {}.type
    ) ?: ArrayList())
        .filter { it.reportDate == date }
        .map { it.toTimeSheetModel() }
        .toCollection(ArrayList())
        .let {
            // An empty list is emitted as it is, without sorting; a non-empty one is sorted into a
            // new ArrayList.
            if (it.isNotEmpty()) ObjectParams(ArrayList(it.sortedWith(
                when (StaffTimeSheetsActivity.sortOrder) {
                    // Order 0 compares by the three TimeSheetField selectors in turn; any other
                    // value uses ReportComparator(27).
                    0 -> compareBy(
                        TimeSheetField.FIRST_FIELD,
                        TimeSheetField.SECOND_FIELD,
                        TimeSheetField.THIRD_FIELD
                    )
                    else -> ReportComparator(27)
                }
            ))) else ObjectParams(it)
        }.let { emit(it) }
}

/** The block ChildRepository runs as a flow (fetchTimeSheets). */
class FetchTimeSheetsContinuation(
    private val repository: ChildRepository,
    private val centreId: String,
    private val userId: String,
    private val token: String,
    private val date: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.fetchTimeSheets(repository, centreId, userId, token, date)
    }
}
