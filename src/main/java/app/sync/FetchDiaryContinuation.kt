/*
 * Fetches diary entries for a date and marks those already held in a cached list. After a loading
 * marker it calls the remote service through safeApiCall and emits an id-and-name error on
 * failure. Otherwise it flags matching entries as checked and emits them as models.
 */
package app.sync

import au.com.dortelio.domain.model.DiaryModel
import au.com.dortelio.entity.DiaryEntity
import kotlinx.coroutines.flow.FlowCollector
import app.result.ObjectParams
import app.result.IdNameParams
import app.result.EmptyParams
import app.remote.RemoteDataSource

internal suspend fun FlowCollector<Any?>.fetchDiary(
    repository: DiaryRepository,
    centreId: String, userId: String,
    token: String, date: String,
    cacheDiary: List<DiaryModel>?
) {
    emit(EmptyParams())
    val api = repository.source.remoteService as RemoteDataSource
    val r = api.safeApiCall(
        FetchDiaryRequest(api, centreId, userId, token, date)
    )
    if (r !is ObjectParams) {
        emit(
            IdNameParams(
                r.optionalId,
                @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
                r.optionalName
            )
        )
        return
    }
    // A null value becomes an empty list, so success then emits an empty model list.
    val entities: List<DiaryEntity> = (r.optionalValue as List<DiaryEntity>?) ?: arrayListOf()
    if (cacheDiary != null) {
        for (entity in entities) {
            for (cache in cacheDiary) {
                // Entries match by id alone, and the break stops at the first cached match.
                if (entity.id == cache.id) {
                    entity.checked = true
                    break
                }
            }
        }
    }
    emit(ObjectParams(entities.map { it.toDiaryModel() }))
}
