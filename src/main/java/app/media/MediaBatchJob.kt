/*
 * Uploads a list of media models concurrently and folds their outcomes into one UploadResult. Each
 * model gets a MediaUploadJob started with async on the caller's scope, and all jobs share one
 * flag array, resize flag, snapshot cache and counter. Results are awaited in list order, so the
 * joined URLs keep model order, and the type is chosen from the flags afterwards.
 */
package app.media

import android.util.ArrayMap
import au.com.dortelio.domain.model.MediaModel
import com.google.firebase.storage.UploadTask
import com.onesignal.x_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlin.jvm.internal.Ref
import app.model.UploadResult

class MediaBatchJob(
    private val models: List<MediaModel>,
    private val context: FormService,
    private val folder: String?,
    private val prefix: String,
    private val includeRoot: Boolean,
    private val tag: String
) {
    suspend fun run(scope: CoroutineScope): UploadResult {
        val flags = BooleanArray(3) // 0: video, 1: image, 2: pdf
        // Built once here and handed to every job as its upload metadata.
        val metadata = x_2(10).apply { h("tags", tag) }.a()
        val resizedFlag = Ref.BooleanRef()

        val cache = ArrayMap<String, UploadTask.TaskSnapshot>()
        // Starts at the model count; jobs lower it for media they skip or fail on before
        // uploading.
        val remaining = Ref.IntRef().apply { element = models.size }
        val urls = mutableListOf<String>()

        models.map {
            scope.async {
                MediaUploadJob(
                    model = it,
                    flags = flags,
                    remaining = remaining,
                    apiHolder = context,
                    resizedFlag = resizedFlag,
                    label = folder,
                    rootPrefix = prefix,
                    includeRoot = includeRoot,
                    metadata = metadata,
                    cache = cache
                ).run(this)
            }
        }.forEach {
            val url = it.await()
            // The first empty URL ends the batch with an empty result, dropping any URLs already
            // collected.
            if (url.isEmpty()) return UploadResult("", "")
            urls += url
        }

        val type = when {
            // A video plus an image is "multi"; a PDF beside either takes the other's type.
            flags[0] && flags[1] -> "multi"
            flags[0] -> "video"
            flags[1] -> "image"
            // Example: a video and a pdf set flags 0 and 2, so the branch above gives "video".
            flags[2] -> "pdf"
            else -> "text"
        }

        return UploadResult(type, urls.joinToString(","))
    }
}
