package app.sync

import app.remote.SuspendStringCallA
import app.result.OptionalParams

/**
 * Delegates straight to the API, leaving result inspection to the caller.
 */
internal suspend fun GetCentreConfig(repository: AppDatabase2, token: String, userId: String, centreId: String): OptionalParams {
    return repository.apiService.api.execute(SuspendStringCallA(repository.apiService.api, token, userId, centreId))
}
