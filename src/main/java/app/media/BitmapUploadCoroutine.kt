/*
 * Scales a bitmap, JPEG-encodes it in memory and uploads the bytes to Firebase Storage under
 * image/<generated path>. uploadTaskResult then awaits the upload and turns its outcome into the
 * public URL or "", and any exception in either step also yields "".
 */
package app.media

import android.graphics.Bitmap
import com.google.firebase.storage.UploadTask
import com.onesignal.x_2
import kotlinx.coroutines.tasks.await
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

// Uploads an 80% scaled JPEG copy of the bitmap; returns its URL, or "" on failure.
suspend fun bitmapUploadCoroutine(
    bitmap: Bitmap?,
    storageService: FormService,
    folderName: String,
    fileName: String?,
    fileExtension: String?,
): String {
    var finalPath = ""
    return try {
        val scaleFactor = 80
        // A null bitmap throws here, and the catch returns "".
        val targetHeight = bitmap!!.height * scaleFactor / 100
        // Width keeps the aspect ratio with integer math: a 1000x500 bitmap gives height 400 and
        // width 800. Height 0 divides by zero, and height 1 gives a 0x0 target that
        // createScaledBitmap rejects; both end in the catch.
        val targetWidth = bitmap.width * targetHeight / bitmap.height
        val scaledBitmap = Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, false)
        val outputStream = ByteArrayOutputStream()
        scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream)

        val metadata =
            x_2(10).apply {
                h("cacheControl", "private,max-age=300")
            }.a()

        val uploadPath = storageService.generateStoragePath(folderName, fileName, fileExtension)
        val storageReference =
            storageService.storage
                .reference
                .child("image")
                .child(uploadPath)

        // The URL is fixed before the upload starts but is returned only when the snapshot reports
        // no error.
        finalPath = "https://storage.googleapis.com/example-bucket/image/$uploadPath"

        val uploadTask =
            storageReference.putStream(
                ByteArrayInputStream(outputStream.toByteArray()),
                metadata,
            )

        uploadTaskResult(uploadTask, bitmap, finalPath)
    } catch (e: Exception) {
        ""
    }
}

private suspend fun uploadTaskResult(
    task: UploadTask,
    bitmap: Bitmap,
    finalPath: String,
): String =
    try {
        val snapshot = task.await()
        // Recycles the caller's bitmap, not the scaled copy, once the upload completes, so the
        // caller must not draw it afterwards.
        bitmap.recycle()
        if (snapshot.error == null) finalPath else ""
    } catch (e: Exception) {
        ""
    }
