/*
 * Fetches outcomes as a flow and carries earlier selections over onto the fresh list. outcomeList
 * emits an EmptyParams, sends the three strings through the session's request, maps any returned
 * OutcomeEntity list to models, flags those whose tag matches an entry in d, and then emits them.
 * Any other response becomes an IdNameParams.
 */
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
import kotlin.coroutines.Continuation

suspend fun FlowCollector<Any>.outcomeList(repository: UserRequests, a: String, b: String, c: String, d: List<OutComeModel>?) {
    emit(EmptyParams())
    val apiService = repository.session
    when (val response: OptionalParams = apiService.request { threeStringSendCoroutine(apiService, a, b, c) }) {
        is ObjectParams -> {
            with(response.optionalValue as List<OutcomeEntity>?) {
                // For example, if d holds tags A and B and the server returns tags A, A, C, only
                // the first A is flagged. B has no match and is skipped, and a null d leaves every
                // flag as mapped.
                var list = this?.map { EntityMapper.toOutcome(it) }
                // Only the first matching outcome is marked as selected
                d?.forEach { outComeModel ->
                    list?.firstOrNull { outComeModel2 -> outComeModel.tag == outComeModel2.tag }?.isSelected = true
                }
                // The flags are set before this emit, so the collector sees the list with the
                // selections already marked.
                emit(ObjectParams(list))
            }
        }
        else -> emit(IdNameParams(response.messageId, response.message))
    }
}

/** The block FetchOutcomesCoroutine runs as a flow (outcomeList). */
class OutcomeListCoroutine(
    private val repository: UserRequests,
    private val a: String,
    private val b: String,
    private val c: String,
    private val d: List<OutComeModel>?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any>) {
        collector.outcomeList(repository, a, b, c, d)
    }
}
