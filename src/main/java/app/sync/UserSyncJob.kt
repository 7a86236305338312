package app.sync

import app.result.EmptyParams
import app.result.ObjectParams
import app.result.OptionalParams
import app.user.UserRepository
import au.com.dortelio.domain.model.UserModel
import com.google.android.gms.internal.measurement.j3_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UserSyncJob(
    private val repository: UserRepository, private val token: String,
    private val centreId: String,
    private val date: String,
    private val users: List<UserModel>?,
) {
    /**
     * Emits EmptyParams first as a loading state; any non-object response, or a null value, yields
     * an empty list rather than an error.
     */
    suspend operator fun invoke(): Flow<OptionalParams> = flow {
        emit(EmptyParams())
        val response = j3_2.t((repository.userSource as UserSource).fetchUsers(token, centreId, date))
        when (response) {
            is ObjectParams -> response.value?.also { models ->
                if (models.size > 1) {
                    // Sorting happens before marking selections, so the marked entries are the
                    // first matches in name order.
                    models.sortWith(compareBy { it.name })
                }
                // Mark the first entry that matches each of the given users
                if (!users.isNullOrEmpty()) {
                    // A user with no matching id is skipped; duplicate ids in models only mark the
                    // first one.
                    users.forEach { user ->
                        models.firstOrNull { user.userId == it.id }?.selected = true
                    }
                }
                emit(ObjectParams(models))
            } ?: emit(ObjectParams(arrayListOf()))

            else -> emit(ObjectParams(arrayListOf()))
        }
    }
}
