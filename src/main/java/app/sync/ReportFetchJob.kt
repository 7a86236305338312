/*
 * Fetches reports for a centre between two dates and emits them as models, after an initial
 * EmptyParams.
 */
package app.sync

import app.mapper.EntityMapper
import app.remote.ApiService
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import app.result.OptionalParams
import au.com.dortelio.domain.model.ReportModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ReportFetchJob(
    private val client: AccountLoader, private val token: String,
    private val centreId: String,
    private val fromDate: String,
    private val toDate: String
) {
    suspend operator fun invoke(): Flow<OptionalParams> = flow {
        emit(EmptyParams())
        val response = (client.dataSource.api as ApiService).getReports(token, centreId, fromDate, toDate)
        // On success, each returned entity is mapped with EntityMapper.toModel, and a null value
        // is emitted as ObjectParams(null). Any other response passes on both its id and its name.
        when (response) {
            is ObjectParams -> response.value?.map { EntityMapper.toModel(it) }.also { emit(ObjectParams(it)) }
            else -> emit(IdNameParams(response.id, response.name))
        }
    }
}
