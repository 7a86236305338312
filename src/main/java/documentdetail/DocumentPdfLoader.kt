package documentdetail

import app.documents.details.DocumentDetailErrorCoroutine
import app.documents.details.DocumentDetailResultHandler
import au.com.dortelio.ui.documents.details.DocumentDetailActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.URL
import kotlin.coroutines.Continuation

/**
 * Streams the document's PDF into the details screen's PDF view (run off the main thread); when
 * the address cannot be read, the screen's error handling runs on the main thread.
 */
class DocumentPdfLoader(
    private val activity: DocumentDetailActivity,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val handler = DocumentDetailResultHandler(activity)
            activity.binding.pdfView.fromStream(URL(activity.documentUrl).openStream())
                .onLoad(handler)
                .onError(handler)
                .load()
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                DocumentDetailErrorCoroutine(activity, null).invoke(scope, null)
            }
        }
    }
}
