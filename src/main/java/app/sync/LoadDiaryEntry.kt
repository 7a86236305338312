package app.sync

import app.mapper.EntityMapper
import app.remote.QuadStringCallB
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import au.com.dortelio.domain.model.DiaryModel
import kotlinx.coroutines.flow.flow

/**
 * Loads a single diary entry for a centre and date. The call sends centre, date, diary id and
 * token in that order, and centre, id and date may be null.
 */
class LoadDiaryEntry(
    private val repository: DiaryRepository,
    private val centreId: String?,
    private val diaryId: String?,
    private val token: String,
    private val diaryDate: String?
) : BaseUseCase<DiaryModel?>() {

    override fun run() = flow {
        emit(EmptyParams())

        when (
            val resultStringCallBEntity = repository.source.apiService.execute(
                bodyCall = QuadStringCallB(
                    apiService = repository.source.apiService,
                    stringA = centreId,
                    stringB = diaryDate,
                    stringC = diaryId,
                    stringD = token
                )
            )
        ) {
            is ObjectParams -> {
                // Only the first returned entity is used. An empty or null result emits a null
                // model and not an error.
                emit(
                    ObjectParams(resultStringCallBEntity.optionalValue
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
