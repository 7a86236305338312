/*
 * Fetches the checklist for one child on a given date and streams it through a flow. An empty
 * marker comes first, then the mapped checklist or the failure's id and name. The GetChecklist
 * class is a suspend block over a FlowCollector whose invoke passes its fields to the function of
 * the same name.
 */
package app.sync

import app.mapper.toModel
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import au.com.dortelio.domain.model.CheckListModel
import au.com.dortelio.entity.ChecklistEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

internal suspend fun GetChecklist(
    repo: PostRepository,
    flow: FlowCollector<Any>,
    senderId: String,
    childId: String,
    userId: String,
    token: String,
    date: String
) {
    flow.emit(EmptyParams())
    val res = repo.source.safeApiCall { repo.source.getChecklistsByDate(senderId, userId, token, childId, date) }
    if (res is ObjectParams) {
        val list = res.optionalValue as List<ChecklistEntity>?

        var checklist: CheckListModel? = null
        // Only the first returned entity is mapped. A null or empty list leaves checklist null,
        // which is still emitted inside an ObjectParams rather than as a failure.
        if (list?.isNotEmpty() == true) checklist = list[0].toModel()

        flow.emit(ObjectParams(checklist))
    } else flow.emit(IdNameParams(res.optionalId, res.optionalName))
}

/** The block PostRepository runs as a flow (GetChecklist). */
class GetChecklist(
    private val repo: PostRepository,
    private val senderId: String,
    private val childId: String,
    private val userId: String,
    private val token: String,
    private val date: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any>) {
        GetChecklist(repo, collector, senderId, childId, userId, token, date)
    }
}
