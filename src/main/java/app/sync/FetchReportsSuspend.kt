/*
 * Returns a flow that first emits an empty placeholder, then the report fetch result with each
 * report entity mapped to a report model.
 */
package app.sync

import app.mapper.toReportModel
import app.result.EmptyParams
import au.com.dortelio.entity.ReportEntity
import kotlinx.coroutines.flow.flow

internal fun AppOperationRunner.fetchReports(
    repository: PostRepository,
    userId: String,
    centreId: String,
    date: String,
    token: String,
    reportType: String,
    type: Int,
    parentCentreId: Int
) = flow {
    // Collectors receive this empty value before the fetch starts.
    emit(EmptyParams())
    emit(
        repository.source.service.call {
            fetchReport(userId, centreId, date, token, reportType, type, parentCentreId)
        }.mapOptional {
            (it as List<ReportEntity>?)?.map { entity -> entity.toReportModel() }
        }
    )
}
