package app.sync

import au.com.dortelio.domain.model.InjuryModel
import au.com.dortelio.entity.InjuryEntity
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import app.result.OptionalParams
import kotlinx.coroutines.flow.FlowCollector
import app.mapper.EntityMapper

internal suspend fun GetInjuryDetail(
    flowCollector: FlowCollector<OptionalParams>,
    repository: ReportRepository,
    token: String,
    userId: String,
    centreId: String,
    str: String
) {
    flowCollector.emit(EmptyParams())
    // Any non-object result is forwarded as an id and name error instead of a model.
    val injuryDetal = repository.source.api.execute(QuadStringCallS(repository.source.api, token, userId, centreId, str))
    if (injuryDetal is ObjectParams<*>) {
        var injuryModel: InjuryModel? = null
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
