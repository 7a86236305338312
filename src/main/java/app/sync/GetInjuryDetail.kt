/*
 * Loads injury details for a user and centre and emits them as a flow. An empty value goes out
 * first. Then it emits either the first returned injury entity mapped to a model, or the error id
 * and name. The class stores the call's arguments and runs this function when its flow block is
 * invoked.
 */
package app.sync

import au.com.dortelio.domain.model.InjuryModel
import au.com.dortelio.entity.InjuryEntity
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import app.result.OptionalParams
import kotlinx.coroutines.flow.FlowCollector
import app.mapper.EntityMapper
import app.remote.GetGalneZaCall
import kotlin.coroutines.Continuation

internal suspend fun GetInjuryDetail(
    flowCollector: FlowCollector<OptionalParams>,
    repository: ReportRepository,
    token: String,
    userId: String,
    centreId: String,
    str: String
) {
    flowCollector.emit(EmptyParams())
    // GetGalneZaCall takes the centre id before the user id and token, an order that differs from
    // this function's parameters.
    val injuryDetal = repository.source.execute { GetGalneZaCall(repository.source, centreId, userId, token, str)() }
    if (injuryDetal is ObjectParams) {
        var injuryModel: InjuryModel? = null
        // Only the first entity is used. A null or empty list still emits ObjectParams, holding a
        // null model rather than an error.
        val injdetails = injuryDetal.optionalValue as List<InjuryEntity>?
        if (!injdetails.isNullOrEmpty()) {
            val entity = injdetails.first()
            injuryModel = EntityMapper.toInjuryModel(entity)
        }
        flowCollector.emit(ObjectParams(injuryModel))
    } else {
        flowCollector.emit(IdNameParams(injuryDetal.optionalId, injuryDetal.optionalName))
    }
}

/** The block ReportRepository runs as a flow (GetInjuryDetail). */
class GetInjuryDetail(
    private val repository: ReportRepository,
    private val token: String,
    private val userId: String,
    private val centreId: String,
    private val str: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<OptionalParams>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<OptionalParams>) {
        GetInjuryDetail(collector, repository, token, userId, centreId, str)
    }
}
