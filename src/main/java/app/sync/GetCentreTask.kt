/*
 * Fetches booked days for a user and centre in one request and returns the wrapped result.
 */
package app.sync

import app.result.OptionalParams

internal suspend fun GetCentreTask(repository: SettingsActions, token: String, userId: String, centreId: String): OptionalParams {
    return repository.repository.api.execute { repository.repository.api.getBookedDays(token, userId, centreId) }
}
