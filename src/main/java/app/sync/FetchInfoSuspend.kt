package app.sync

import app.mapper.toInfoModel
import au.com.dortelio.entity.InfoEntity
import kotlinx.coroutines.flow.flow

internal fun AppOperationRunner.fetchInfo(
    repository: FormRepository,
    token: String,
    parentId: String
) = flow {
    // Emits only the mapped result, with no leading EmptyParams; an empty or null list maps to
    // null.
    emit(
        repository.source.service.call {
            fetchInfo(token, parentId)
        }.mapOptional {
            // Only the first entry of the response is used
            val infoList = it as List<InfoEntity>?
            if (!infoList.isNullOrEmpty()) infoList[0].toInfoModel() else null
        }
    )
}
