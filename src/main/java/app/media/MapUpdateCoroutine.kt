/*
 * Wraps one key-to-snapshot pair in a single-entry ArrayMap and hands it to store.notifyProgress
 * along with 1.
 */
package app.media

import androidx.collection.ArrayMap
import com.google.firebase.storage.UploadTask

suspend fun mapUpdateCoroutine(
    documentId: String,
    storageReference: UploadTask.TaskSnapshot,
    store: FormService,
) {
    val entries = arrayOf(documentId to storageReference)
    val venueMap = entries.toMap(ArrayMap(entries.size))
    store.notifyProgress(venueMap, 1)
}
