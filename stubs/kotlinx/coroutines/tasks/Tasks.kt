// Stands for kotlinx-coroutines-play-services' Task.await() for the Firebase Storage stand-in (Play
// services tasks are not served): gives the upload's snapshot, which carries its error.
package kotlinx.coroutines.tasks

import com.google.firebase.storage.UploadTask

/**
 * Returns the snapshot at once; the real await suspends and throws on failure.
 */
suspend fun UploadTask.await(): UploadTask.TaskSnapshot = snapshot
