/*
 * Puts one finished upload's snapshot into the shared cache under its URL key, then passes the
 * cache and the counter's current value to FormService.notifyProgress. A
 * ConcurrentModificationException from either step is only logged.
 */
package app.media

import android.util.ArrayMap
import com.google.firebase.storage.UploadTask
import kotlin.jvm.internal.Ref
import java.util.ConcurrentModificationException
import logging.Logger

class CacheStoreJob(
    private val cache: ArrayMap<String, UploadTask.TaskSnapshot>,
    private val key: String,
    private val value: UploadTask.TaskSnapshot,
    private val context: FormService,
    private val counter: Ref.IntRef,
) {
    suspend fun run() {
        try {
            cache[key] = value
            context.notifyProgress(cache, counter.element)
        } catch (cme: ConcurrentModificationException) {
            Logger.error(cme.message)
        }
    }
}
