/*
 * Uploads a local file to Firebase Storage under image/<generated path> and reports each progress
 * snapshot through mapUpdateCoroutine, keyed by the final URL. Returns that URL on success, or ""
 * on any exception or error snapshot.
 */
package app.media

import android.net.Uri
import com.onesignal.x_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import java.io.File

suspend fun fileUploadCoroutine(
    store: FormService,
    folderName: String,
    fileName: String,
    fileExtension: String,
    localPath: String,
    scope: CoroutineScope,
): String {
    var finalPath = ""
    return try {
        val metadata =
            x_2(10).apply {
                h("cacheControl", "private,max-age=300")
            }.a()

        val uploadPath = store.generateStoragePath(folderName, fileName, fileExtension)
        finalPath = "https://storage.googleapis.com/example-bucket/image/$uploadPath"

        val storageReference =
            store.storage
                .reference
                .child("image")
                .child(uploadPath)

        val fileUri = Uri.fromFile(File(localPath))
        val uploadTask = storageReference.putFile(fileUri, metadata)
        // Each progress event launches a separate coroutine on scope, so updates are not awaited
        // here and may still run after this function returns.
        uploadTask.addOnProgressListener { progress ->
            scope.launch { mapUpdateCoroutine(finalPath, progress, store) }
        }

        val snapshot = uploadTask.await()
        if (snapshot.error == null) finalPath else ""
    } catch (e: Exception) {
        ""
    }
}
