/*
 * Uploads a bitmap under the given media name and returns the client's result string.
 */
package app.sync

import android.graphics.Bitmap

suspend fun uploadBitmap(
  syncRepository: ImageUploader,
  bitmap: Bitmap,
  mediaName: String
): String {
  return syncRepository.client.uploadBitmap(bitmap, mediaName)
}
