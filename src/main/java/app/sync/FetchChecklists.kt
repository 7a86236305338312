package app.sync

import au.com.dortelio.entity.ChecklistEntity
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any>.fetchChecklists(
    repository: ReportRepository,
    centreId: String,
    appliedBy: String,
    token: String,
    childId: String
) {
    // Emits EmptyParams before the request, so collectors get a first value ahead of the outcome.
    emit(EmptyParams())
    // A null entity list emits ObjectParams holding null, not an empty list.
    when (val result = repository.source.getChecklistUpdate(centreId, appliedBy, token, childId)) {
        is ObjectParams -> emit(
            ObjectParams((result.optionalValue as List<ChecklistEntity>?)
                ?.map { it.toModel() }))
        else -> emit(IdNameParams(result.optionalId, result.optionalName))
    }
}
