/*
 * Uploads one media model to Firebase Storage and returns its public URL, or an empty string on
 * failure. Media with a stored URL returns that URL at once. Otherwise the file is sorted into a
 * pdf, video or image folder, images over the size limit are compressed first, and the file goes
 * up either as bytes or from a Uri. Every path records its media kind in the shared flags, and a
 * success listener hands the snapshot to a cache job on the caller's scope.
 */
package app.media

import android.graphics.Bitmap
import android.net.Uri
import android.util.ArrayMap
import au.com.dortelio.domain.model.MediaModel
import com.google.firebase.storage.StorageMetadata
import com.google.firebase.storage.UploadTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.util.UUID
import kotlin.jvm.internal.Ref
import logging.Logger
import app.ui.util.ViewUtils

class MediaUploadJob(
    private val model: MediaModel,
    private val flags: BooleanArray,
    private val remaining: Ref.IntRef,
    private val apiHolder: FormService,
    private val resizedFlag: Ref.BooleanRef,
    private val label: String?,
    private val rootPrefix: String,
    private val includeRoot: Boolean,
    private val metadata: StorageMetadata,
    private val cache: ArrayMap<String, UploadTask.TaskSnapshot>
) {
    suspend fun run(scope: CoroutineScope): String {
        // Media that already has a URL is returned as is
        val localPath = model.uploadedUrl
        // The kind is read from the URL itself: video sets flag 0, pdf flag 2, anything else
        // counts as an image.
        if (localPath.isNotEmpty()) {
            when (ViewUtils.getMediaType(localPath)) {
                "video" -> flags[0] = true
                "pdf" -> flags[2] = true
                else -> flags[1] = true
            }
            remaining.element--
            return localPath
        }

        // Source file path
        val sourcePath = model.data
        // With neither a stored URL nor a source path there is nothing to upload, and the empty
        // return makes MediaBatchJob abort the batch.
        if (sourcePath.isEmpty()) {
            remaining.element--
            return ""
        }

        var file = File(sourcePath)
        var folderKey = ""
        val isPdf = model.mediaType == "pdf"
        val sourceUri = model.thumbnail
        // Stays "pdf" only for PDFs; the other branches take the model's extension and fall back
        // to the file's own.
        var extension = "pdf"
        var resized = false
        var uploaded = false

        when {
            isPdf -> {
                folderKey = "image/staffdocuments/"
                flags[2] = true
            }
            model.isVideo() -> {
                folderKey = "video/"
                flags[0] = true
                extension = model.extension.ifEmpty { file.extension }
            }
            else -> {
                folderKey = "image/"
                flags[1] = true
                extension = model.extension.ifEmpty { file.extension }
                // Images larger than 2 MB are compressed before upload
                if (file.length() > 2000000L) {
                    val compressor = apiHolder.compressor
                    compressor.maxWidth = 1200.0f
                    compressor.maxHeight = 1400.0f
                    compressor.quality = 90
                    // resizedFlag is shared by every job in the batch; only this job's own
                    // compression switches its upload to the byte path.
                    resized = try {
                        // Paths under /storage/ are compressed from the File itself; any other
                        // thumbnail string is parsed as a Uri.
                        val source: Any = if (sourceUri.startsWith("/storage/")) file else Uri.parse(sourceUri)
                        file = compressor.compress(file.name, source)
                        true
                    } catch (ex: Exception) {
                        // On failure file still points at the original, which then uploads through
                        // the Uri branch below.
                        false
                    }
                    if (resized) resizedFlag.element = true
                }
            }
        }

        return try {
            val fileName = UUID.randomUUID().toString()
            // Example: label "docs", prefix "p/" and includeRoot true give "p/docs/<uuid>";
            // without includeRoot "docs/<uuid>"; with no label "p/<uuid>".
            val baseName = if (!label.isNullOrEmpty()) {
                if (includeRoot) rootPrefix + label + "/" + fileName else label + "/" + fileName
            } else {
                rootPrefix + fileName
            }
            val folderPath = "$baseName.$extension"
            val fileRef = apiHolder.storage.reference.child(folderKey).child(folderPath)
            // Built from the same folderKey and folderPath as the reference above, and it also
            // serves as the cache key.
            val fileUrl = "https://storage.googleapis.com/example-bucket/$folderKey$folderPath"

            val snapshot: UploadTask.TaskSnapshot
            if (resized) {
                val bytes = ByteArray(file.length().toInt())
                withContext(Dispatchers.IO) {
                    FileInputStream(file).use { it.read(bytes) }
                }
                val task = fileRef.putBytes(bytes, metadata)
                // The listener runs apart from await, so the cache job is its own coroutine and
                // may finish after this method returns.
                task.addOnSuccessListener { result ->
                    scope.launch { CacheWriteJob(cache, fileUrl, result, apiHolder, remaining).run() }
                }
                snapshot = task.await()
                // Set after await so the catch below can tell a failure before the upload from one
                // after it.
                uploaded = true
            } else {
                // A /storage/ path uploads the local file; otherwise model.thumbnail is parsed as
                // the Uri.
                val taskUri = if (sourceUri.startsWith("/storage/")) Uri.fromFile(file) else Uri.parse(sourceUri)
                val task = fileRef.putFile(taskUri, metadata)
                task.addOnSuccessListener { result ->
                    scope.launch { CacheStoreJob(cache, fileUrl, result, apiHolder, remaining).run() }
                }
                snapshot = task.await()
                uploaded = true

                // Videos also get a JPEG thumbnail next to the uploaded file
                if (model.isVideo()) {
                    var thumbnail: Bitmap? = try {
                        // A failure to create the thumbnail is logged and skipped, leaving the
                        // main upload's result unchanged.
                        withContext(Dispatchers.IO) { apiHolder.createThumbnail(taskUri) }
                    } catch (ex: Exception) {
                        Logger.error(ex.message)
                        null
                    }
                    if (thumbnail != null) {
                        // Shares baseName with the video, so the thumbnail sits beside it with a
                        // jpg extension.
                        val thumbRef = apiHolder.storage.reference.child(folderKey).child("$baseName.jpg")
                        val stream = ByteArrayOutputStream()
                        thumbnail.compress(Bitmap.CompressFormat.JPEG, 50, stream)
                        thumbRef.putBytes(stream.toByteArray()).await()
                        thumbnail = null
                    }
                }
            }

            if (snapshot.error == null) fileUrl else ""
        } catch (ex: Exception) {
            Logger.error(ex.message)
            // The counter is lowered only when the failure came before a completed upload.
            if (!uploaded) remaining.element--
            ""
        }
    }
}
