/*
 * Loads a feed page for user, owl and centre through the newfeedRepo data source's safeCall.
 */
package app.sync

import app.remote.loadFeedPage

internal suspend fun CameraViewModel.executeTripleQuery(
    user: String,
    owl: String,
    centreId: String
) = newfeedRepo.dataSource.safeCall { loadFeedPage(newfeedRepo.dataSource, user, owl, centreId) }
