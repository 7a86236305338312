/*
 * One suspending call uploads a centre's media, with optional path and user name, and returns an
 * UploadResult.
 */
package app.media

import app.model.UploadResult

/**
 * The media upload the profile update asks of the form service it holds (FormService).
 */
interface MediaUploadService {
    suspend fun uploadImages(
        centreId: String, profileMode: Boolean, path: String?, media: List<*>, userName: String?,
    ): UploadResult
}
