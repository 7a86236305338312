package app.sync

import app.remote.threeStringSendCoroutine
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import app.result.OptionalParams
import au.com.dortelio.domain.model.OutComeModel
import au.com.dortelio.entity.OutcomeEntity
import kotlinx.coroutines.flow.FlowCollector
import app.mapper.EntityMapper

/**
 * Emits EmptyParams, then either the mapped outcome list with matches from d marked selected, or
 * the error id and message.
 */
suspend fun FlowCollector<Any>.outcomeList(repository: ChildRepository, a: String, b: String, c: String, d: List<OutComeModel>?) {
    emit(EmptyParams())
    val apiService = repository.apiHolder.apiService
    when (val response: OptionalParams<List<OutcomeEntity>> = apiService.request { threeStringSendCoroutine(apiService, a, b, c) }) {
        is ObjectParams -> {
            with(response.optionalValue) {
                // Stays null when the response carries no list, so ObjectParams(null) is emitted
                // and d is ignored.
                var list = this?.map { EntityMapper.toOutcome(it) }
                // Only the first matching outcome is marked as selected
                d?.forEach { outComeModel ->
                    list?.firstOrNull { outComeModel2 -> outComeModel.tag == outComeModel2.tag }?.isSelected = true
                }
                // Selection flags are set on the mapped models before emitting, so collectors see
                // them already applied.
                emit(ObjectParams(list))
            }
        }
        else -> emit(IdNameParams(response.messageId, response.message))
    }
}
