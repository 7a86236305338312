package app.sync

import app.mapper.toUserModel
import app.result.EmptyParams
import au.com.dortelio.entity.UserEntity
import kotlinx.coroutines.flow.flow

/**
 * Emits an EmptyParams marker first, then the mapped call result; a null response stays null
 * rather than becoming an empty list.
 */
internal fun AppOperationRunner.fetchUsers(repository: SettingsActions, centreId: String, token: String, userId: String, parentCentreId: String) = flow {
    emit(EmptyParams())
    emit(
        repository.repository.service.call {
            fetchUsers(parentCentreId, centreId, token, userId)
        }.mapOptional {
            (it as List<UserEntity>?)?.map { entity -> entity.toUserModel() }
        }
    )
}
