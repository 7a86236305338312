/*
 * Wraps uploading one bitmap under a key as a suspend function that returns whatever the
 * uploader's client returns.
 */
package app.sync

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope

class BitmapSaveRequest(private val cache: ImageUploader, private val bitmap: Bitmap, private val key: String) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = cache.client.uploadBitmap(bitmap, key)
}
