/*
 * Loads one page of library items for a centre, group and user. Because the body runs inside also,
 * EmptyParams is emitted first. The repository's source then calls getLibraryItems with the
 * last-updated date, total and limit. A failed response is passed on as IdNameParams with its id
 * and name, and a successful one as an ObjectParams of library models. FetchLibrary stores these
 * arguments and runs the same steps on a collector.
 */
package app.sync

import app.mapper.EntityMapper
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import au.com.dortelio.entity.LibraryEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

suspend fun FlowCollector<Any>.fetchLibrary(
    libraryUseCase: DocumentRepository,
    centreId: String,
    userId: String,
    token: String,
    groupId: String,
    lastUpdatedDate: String,
    totalRecords: Int,
    limit: Int,
) = emit(EmptyParams()).also {

    val service = libraryUseCase.source

    val response = service.execute {
        service.getLibraryItems(userId, token, centreId, groupId, lastUpdatedDate, totalRecords, limit)
    }
    if (response !is ObjectParams) {
        emit(
            IdNameParams(response.optionalId, response.optionalName)
        )
    } else {
        // EntityMapper turns each LibraryEntity into a model; a null value is emitted as
        // ObjectParams(null).
        emit(
            ObjectParams(response.optionalValue?.let { source -> (source as List<LibraryEntity>).map { EntityMapper.toLibraryModel(it) } })
        )
    }
}

/** The block LibraryActivity runs as a flow (fetchLibrary). */
class FetchLibrary(
    private val libraryUseCase: DocumentRepository,
    private val centreId: String,
    private val userId: String,
    private val token: String,
    private val groupId: String,
    private val lastUpdatedDate: String,
    private val totalRecords: Int,
    private val limit: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any>) {
        collector.fetchLibrary(libraryUseCase, centreId, userId, token, groupId, lastUpdatedDate, totalRecords, limit)
    }
}
