/*
 * Loads the users of a centre, sorts them by name and marks the ones already chosen. It emits
 * straight to the given collector rather than through an inner flow. The loadCentre result goes
 * through j3_2.t before its type is checked.
 */
package app.sync

import app.result.EmptyParams
import app.result.ObjectParams
import app.user.UserRepository
import au.com.dortelio.domain.model.UserModel
import com.google.android.gms.internal.measurement.j3_2
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

class UserSyncJob(
    private val repository: UserRepository, private val userId: String,
    private val token: String,
    private val centreId: String,
    private val users: List<UserModel>?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(EmptyParams())
        val response = j3_2.t(repository.userSource.loadCentre(centreId, userId, token))
        // A null value and any non-ObjectParams response both emit an empty list, so a failure
        // looks the same as a centre with no users.
        when (response) {
            is ObjectParams -> (response.value as MutableList<UserModel>?)?.also { models ->
                if (models.size > 1) {
                    models.sortWith(compareBy { it.name })
                }
                // Mark the first entry that matches each of the given users
                if (!users.isNullOrEmpty()) {
                    // For each given user, only the first model with the same id is marked. Users
                    // with no match are skipped.
                    users.forEach { user ->
                        models.firstOrNull { user.userId == it.id }?.selected = true
                    }
                }
                collector.emit(ObjectParams(models))
            } ?: collector.emit(ObjectParams(arrayListOf<UserModel>()))

            else -> collector.emit(ObjectParams(arrayListOf<UserModel>()))
        }
    }
}
