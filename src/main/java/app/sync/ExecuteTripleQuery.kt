package app.sync

import app.remote.LoadFeedPage

/**
 * Returns the safeCall result directly, with no loading marker or mapping.
 */
internal suspend fun CameraViewModel.executeTripleQuery(
    user: String,
    owl: String,
    centreId: String
) = newfeedRepo.dataSource.safeCall(
    LoadFeedPage(newfeedRepo.dataSource, user, owl, centreId, null)
)
