package app.sync

import app.remote.ApiService
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import au.com.dortelio.domain.model.CheckListModel
import au.com.dortelio.entity.ChecklistEntity
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun GetChecklist(
    repo: PostRepository,
    flow: FlowCollector<Any>,
    senderId: String,
    childId: String,
    userId: String,
    token: String,
    date: String
) {
    // EmptyParams goes out first so collectors know the request has started.
    flow.emit(EmptyParams())
    val res = repo.source.post(
        ApiService::getChecklist,
        senderId, childId, userId, token, date
    )
    if (res is ObjectParams) {
        val list = res.optionalValue as List<ChecklistEntity>?

        var checklist: CheckListModel? = null
        // Only the first entry is used; a null or empty list emits ObjectParams(null), not an
        // error.
        if (list?.isNotEmpty() == true) checklist = list[0].mapToDomain()

        flow.emit(ObjectParams(checklist))
    } else flow.emit(IdNameParams(res.optionalId, res.optionalName))
}
