/*
 * Runs a single getChildrenByParent request through the database's client, cast to ApiClient, and
 * returns its wrapped result.
 */
package app.sync

import api.ApiClient
import app.data.AppDatabase2
import app.result.OptionalParams

internal suspend fun GetCentreConfig(repository: AppDatabase2, token: String, userId: String, centreId: String): OptionalParams {
    return (repository.client as ApiClient).api.execute { (repository.client as ApiClient).api.getChildrenByParent(token, userId, centreId) }
}
