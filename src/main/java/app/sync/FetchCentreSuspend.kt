/*
 * Fetches a centre for a user, parent centre and timezone through the service's call wrapper.
 */
package app.sync

internal suspend fun AppOperationRunner.fetchCentre(
    repository: AppRepository,
    token: String,
    userId: String,
    parentCentreId: String,
    timezone: String
) = repository.clientHolder.service.call {
    fetchCentre(token, userId, parentCentreId, timezone)
}
