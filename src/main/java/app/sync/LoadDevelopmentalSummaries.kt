/*
 * Builds a cold flow that first emits an EmptyParams marker, then makes one remote call through
 * the api service's execute wrapper using the centre, program, child and token values. On an
 * ObjectParams result it emits the mapped model list; on any other result it emits that result's
 * id and name in IdNameParams. invoke lets an instance act as a flow-builder block by forwarding
 * run's emissions to the given collector.
 */
package app.sync

import app.mapper.EntityMapper
import app.remote.QuadStringContinuation
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import au.com.dortelio.domain.model.DevSummaryModel
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import au.com.dortelio.entity.BranoTorEntity
import kotlin.coroutines.Continuation

class LoadDevelopmentalSummaries(
    private val repository: FormRepository,
    private val centreId: String,
    private val childId: String,
    private val token: String,
    private val programId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any>) -> Unit {

    /**
     * Each call builds a new flow from run, so every collector starts a fresh remote request.
     */
    override suspend fun invoke(collector: FlowCollector<Any>) = collector.emitAll(run())

    fun run() = flow {
        emit(EmptyParams())

        when (
            val resultEntity = repository.source.apiService.execute {
                QuadStringContinuation(
                    owner = repository.source.apiService,
                    first = centreId,
                    second = programId,
                    third = childId,
                    fourth = token
                ).call()
            }
        ) {
            is ObjectParams -> {
                // A null optionalValue passes through as ObjectParams(null); otherwise each entity
                // maps one-to-one, keeping list order and size.
                emit(
                    ObjectParams((resultEntity.optionalValue as List<BranoTorEntity>?)
                            ?.map { EntityMapper.toBranoTorModel(it) })
                )
            }

            else -> emit(
                IdNameParams(resultEntity.optionalId, resultEntity.optionalName)
            )
        }
    }
}
