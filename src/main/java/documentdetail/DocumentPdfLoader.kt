/*
 * Runs as a suspending function of a scope; the continuation argument is not kept. A single
 * DocumentDetailResultHandler serves as both the PDF view's load callback and its error callback.
 */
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
 * Streams the document's PDF into the details screen's PDF view (the address is read off the main
 * thread, the view is set on it); when the address cannot be read, the screen's error handling runs
 * on the main thread.
 */
class DocumentPdfLoader(
    private val activity: DocumentDetailActivity,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val handler = DocumentDetailResultHandler(activity)
            // openStream blocks on whichever dispatcher invokes this. The stream is handed on open
            // and is not closed in this method.
            val stream = URL(activity.documentUrl).openStream()
            withContext(Dispatchers.Main) {
                activity.binding.pdfView.fromStream(stream)
                    .onLoad(handler)
                    .onError(handler)
                    .load()
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                DocumentDetailErrorCoroutine(activity, null).invoke(scope, null)
            }
        }
    }
}
