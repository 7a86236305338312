package app.sync

import app.remote.SendQuadRequestC

/**
 * Returns the raw execute result unchanged, with no loading or error emission.
 */
internal suspend fun AppRepository.runRemoteCall(
    userId: String,
    token: String,
    centreId: String,
    pin: String,
) = clientHolder.service.execute(
    SendQuadRequestC(
        clientHolder.service,
        userId,
        token,
        centreId,
        pin,
        null,
    )
)
