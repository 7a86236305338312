package app.sync

import app.remote.loadFeedPage
import app.result.OptionalParams

/**
 * Returns the call result unchanged, so success and error handling fall to the caller.
 */
internal suspend fun GetCentreTask(repository: SettingsActions, token: String, userId: String, centreId: String): OptionalParams {
    return repository.repository.api.execute { loadFeedPage(repository.repository.api, token, userId, centreId) }
}
