/*
 * Suspends on the uploader client's uploadBitmap with the bitmap and galneZaId and returns its
 * result unchanged.
 */
package app.sync

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.BitmapUploadFlow(
    repository: ImageUploader,
    signature: Bitmap,
    galneZaId: String
) =
    repository.client.uploadBitmap(signature, galneZaId)
