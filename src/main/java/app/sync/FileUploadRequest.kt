/*
 * Keeps the token, centre account, file and path for one upload and, when invoked, passes an
 * UploadFileCall built from them to in0.D.
 */
package app.sync

import app.media.UploadFileCall
import com.google.android.gms.internal.ads.in0

class FileUploadRequest(
    private val repository: ImageUploader,
    private val token: String,
    private val centreAccount: String,
    private val file: String,
    private val path: String
) {

    suspend operator fun invoke() = in0.D(
        UploadFileCall(repository.client, centreAccount, file, path, token)
    )

}
