/*
 * Builds a cold flow that emits an EmptyParams marker, then fetches diary data through the api
 * service's execute wrapper using the nullable centre, date and diary ids. It emits either a
 * single mapped DiaryModel in ObjectParams or the result's id and name in IdNameParams. invoke
 * forwards run's emissions to an outer collector, so an instance can serve as a flow-builder
 * block.
 */
package app.sync

import app.mapper.EntityMapper
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import au.com.dortelio.domain.model.DiaryModel
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import au.com.dortelio.entity.DiaryEntity
import kotlin.coroutines.Continuation

class LoadDiaryEntry(
    private val repository: PostRepository,
    private val centreId: String?,
    private val diaryId: String?,
    private val token: String,
    private val diaryDate: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any>) -> Unit {

    /**
     * Each collection re-runs run, so every collector triggers its own request.
     */
    override suspend fun invoke(collector: FlowCollector<Any>) = collector.emitAll(run())

    fun run() = flow {
        emit(EmptyParams())

        when (
            val resultStringCallBEntity = repository.source.apiService.execute {
                repository.source.apiService.getExcursion(centreId, diaryDate, diaryId, token)
            }
        ) {
            is ObjectParams -> {
                // Only the first entity of the returned list is mapped; a null or empty list
                // yields ObjectParams(null).
                emit(
                    ObjectParams((resultStringCallBEntity.optionalValue as List<DiaryEntity>?)
                            ?.firstOrNull()
                            ?.let { EntityMapper.toDiaryModel(it) })
                )
            }

            else -> emit(
                IdNameParams(resultStringCallBEntity.optionalId, resultStringCallBEntity.optionalName)
            )
        }
    }
}
