/*
 * Runs sendQuadRequestC through clientHolder.service.execute and returns that result directly,
 * without emitting anything.
 */
package app.sync

import app.remote.sendQuadRequestC

internal suspend fun AppRepository.runRemoteCall(
    userId: String,
    token: String,
    centreId: String,
    pin: String,
) = clientHolder.service.execute { sendQuadRequestC(clientHolder.service, userId, token, centreId, pin) }
