package app.sync

import app.mapper.EntityMapper
import app.remote.QuadStringContinuation
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import au.com.dortelio.domain.model.DevSummaryModel
import kotlinx.coroutines.flow.flow

/**
 * Fetches the developmental summaries for a child within a program. The call sends centre,
 * program, child and token in that order, which differs from the constructor order.
 */
class LoadDevelopmentalSummaries(
    private val repository: FormRepository,
    private val centreId: String,
    private val childId: String,
    private val token: String,
    private val programId: String,

) : BaseUseCase<List<DevSummaryModel>?>() {

    override fun run() = flow {
        emit(EmptyParams())

        when (
            val resultEntity = repository.session.apiService.execute(
                bodyCall = QuadStringContinuation(
                    apiService = repository.session.apiService,
                    stringA = centreId,
                    stringB = programId,
                    stringC = childId,
                    stringD = token
                )
            )
        ) {
            is ObjectParams -> {
                // A null result stays null rather than becoming an empty list. Each entity is
                // mapped one to one.
                emit(
                    ObjectParams(resultEntity.optionalValue
                            ?.map { EntityMapper.toBranoTorModel(it) })
                )
            }

            else -> emit(
                IdNameParams(resultEntity.optionalId, resultEntity.optionalName)
            )
        }
    }
}
