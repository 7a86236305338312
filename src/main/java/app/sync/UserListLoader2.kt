package app.sync

import app.mapper.toUserModel
import app.remote.UserListCall
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import app.result.OptionalParams
import kotlinx.coroutines.flow.FlowCollector

/**
 * Loads the user list for a centre and maps each entry to a UserModel.
 */
class UserListLoader2(
    private val accountLoader: AccountLoader,
    private val centreId: String, private val staffId: String,
    private val token: String
) {
    /**
     * Emits EmptyParams first; results that are not OptionalParams emit nothing more.
     */
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(EmptyParams())
        val repository = accountLoader.repository
        val service = repository.service
        when (val result = service.execute(
            UserListCall(service, centreId, staffId, token)
        )) {
            is OptionalParams -> when (result) {
                is ObjectParams -> {
                    // A null list stays null rather than becoming empty.
                    val detail = result.optionalValue?.map { it.toUserModel() }
                    collector.emit(ObjectParams(detail))
                }

                else -> collector.emit(IdNameParams(result.optionalId, result.optionalName))
            }
        }
    }
}
