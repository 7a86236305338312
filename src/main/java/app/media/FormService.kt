package app.media

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.net.Uri
import app.compress.ImageCompressor
import app.model.UploadProgress
import au.com.dortelio.domain.model.MediaModel
import com.bumptech.glide.RequestManager
import com.google.firebase.storage.b_2
import com.google.firebase.storage.t_2
import flow.MutableStateHolder
import java.util.UUID
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * A service dedicated to handling media upload tasks (images, files).
 * Uses Coroutines and Flow for async operations.
 *
 * @param storage The Firebase Storage used for uploads.
 * @param compressor A utility to compress images.
 * @param glideRm A RequestManager for loading images with Glide.
 * @param contentResolver A resolver to get uri info.
 */
class FormService(
    val storage: b_2,
    val compressor: ImageCompressor,
    val glideRm: RequestManager,
    val contentResolver: ContentResolver,
) : MediaUploadService {
    /**
     * With no replay and no buffer, emit suspends until every current collector has taken the
     * value, and values emitted while nobody collects are dropped.
     */
    private val channel = MutableStateHolder(MutableSharedFlow<UploadProgress>())

    val stateFlow = channel

    fun generateStoragePath(
        rootFolder: String, customKey: String?, courseCode: String?,
    ): String = StringBuilder().run {
        append(rootFolder)
        // No separator is added after rootFolder, so it must end with its own slash. For example,
        // "forms/", "C1" and a null key give "forms/C1/<uuid>.jpg", while a null or empty course
        // code adds no segment.
        append(if (courseCode.isNullOrEmpty()) "" else "$courseCode/")
        // Without a custom key, each call gets a fresh random name, so repeated uploads never
        // share a path.
        append(customKey ?: UUID.randomUUID().toString())
        append(".jpg")
    }.toString()

    /**
     * Uploads a list of files with byte counting.
     *
     * @param path The root folder in Firebase Storage.
     * @param media The list of media items to upload.
     */
    suspend fun uploadFiles(
        path: String,
        isAppentPhotoPath: Boolean,
        subFolder: String? = null,
        media: List<MediaModel>,
        centreAlias: String? = "",
    ) = coroutineScope {
        // coroutineScope returns only after any children started in it finish, and a failure in
        // one cancels the rest.
        MediaBatchJob(media, this@FormService, subFolder, path, isAppentPhotoPath, centreAlias ?: "").run(this)
    }

    /**
     * Uploads a single Bitmap to Firebase Storage.
     *
     * @param bitmap The bitmap to upload.
     * @param folder The root folder in Firebase Storage.
     */
    suspend fun uploadBitmap(
        bitmap: Bitmap?, folder: String,
    ) = coroutineScope {
        bitmapUploadCoroutine(bitmap, this@FormService, folder, null, null)
    }

    /**
     * Uploads a list of media the way uploadFiles does: centreId is the root folder, path the
     * sub-folder and userName the tag. The callers' lists hold MediaModels.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun uploadMedia(
        centreId: String, profileMode: Boolean, path: String?, media: List<*>, userName: String?,
    ) = uploadFiles(centreId, profileMode, path, media as List<MediaModel>, userName)

    /** The same upload for a profile's pictures. */
    override suspend fun uploadImages(
        centreId: String, profileMode: Boolean, path: String?, media: List<*>, userName: String?,
    ) = uploadMedia(centreId, profileMode, path, media, userName)

    /** Uploads a bitmap under the given file name; returns its URL, or "" on failure. */
    suspend fun uploadImage(params: Bitmap, fileType: String): String =
        bitmapUploadCoroutine(params, this, "", fileType, null)

    /** Uploads a signature into the folder of centreId under a fresh name; returns its URL, or "". */
    suspend fun uploadSignature(bitmap: Bitmap, centreId: String): String =
        bitmapUploadCoroutine(bitmap, this, "", null, centreId)

    /**
     * Uploads the image file at filePath under rootFolder, in courseCode's folder, named customKey;
     * returns its URL, or "" on failure (an unreadable file included).
     */
    suspend fun submitForm(
        rootFolder: String, customKey: String?, courseCode: String?, filePath: String,
    ): String = bitmapUploadCoroutine(BitmapFactory.decodeFile(filePath), this, rootFolder, customKey, courseCode)

    /** Emits the summed upload progress; zeros until every upload has reported. */
    suspend fun notifyProgress(
        progressMap: Map<String, t_2>,
        size: Int,
    ) {
        try {
            var totalCoursesSize = 0L
            var totalProgressSize = 0L

            // Totals stay zero until every upload has an entry. For example, with size 3 and two
            // entries, it emits (0, 0), so a partial sum never appears as progress.
            if (progressMap.size == size) {
                progressMap.forEach { (_, value) ->
                    totalCoursesSize += value.c.m
                    totalProgressSize += value.b
                }
            }

            channel.emit(
                UploadProgress(totalProgressSize, totalCoursesSize)
            )
        } catch (e: Exception) {
        }
    }

    /** A still frame from the start of the video at uri, or null when none can be read. */
    fun createThumbnail(uri: Uri): Bitmap? {
        val retriever = MediaMetadataRetriever()
        return try {
            contentResolver.openFileDescriptor(uri, "r")?.use { retriever.setDataSource(it.fileDescriptor) }
            retriever.getFrameAtTime(0)
        } catch (e: Exception) {
            null
        } finally {
            retriever.release()
        }
    }
}
