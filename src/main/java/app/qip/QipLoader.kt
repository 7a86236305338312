/*
 * Fetches a document from the URL and renders it in the activity's pdfView on the main thread,
 * with QIPInjuryMediaHandler taking both load and error callbacks. An exception in either step
 * runs QipErrorRetryCoroutine on Main.
 */
package app.qip

import au.com.dortelio.ui.qip.QIPActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.URL
import databinding.QIPBinding
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class QipLoader(
    private val activity: QIPActivity,
    private val url: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        try {
            // openStream blocks and runs on the caller's dispatcher, because only the view calls
            // switch to Main.
            val stream = URL(url).openStream()
            withContext(Dispatchers.Main) {
                (activity.binding as QIPBinding).pdfView.fromStream(stream)
                    .onLoad(QIPInjuryMediaHandler(activity))
                    .onError(QIPInjuryMediaHandler(activity))
                    .load()
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                QipErrorRetryCoroutine(activity, null).invoke(this, null)
            }
        }
    }
}
