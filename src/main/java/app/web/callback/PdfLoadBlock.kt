/*
 * A suspend lambda class. It opens the URL stream on the caller's dispatcher, then switches to
 * Main to feed the stream to the PDF view, whose callbacks clear the loading indicator or show the
 * error. The continuation argument is ignored.
 */
package app.web.callback

import au.com.dortelio.ui.browser.WebViewActivity
import java.net.URL
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Opens the PDF at the URL and shows it in the web screen's PDF view; loading is hidden once the
 * PDF is shown or has failed, and a failure shows the try-again error (WebViewCallback).
 * WebViewActivity launches it on the IO dispatcher.
 */
class PdfLoadBlock(
    private val activity: WebViewActivity,
    private val url: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // This is a blocking network open, so it needs a background dispatcher. A malformed
            // URL or a failed connection throws into the catch below.
            val stream = URL(url).openStream()
            withContext(Dispatchers.Main) {
                activity.binding.pdfView.fromStream(stream)
                    .onLoad { activity.hideLoading() }
                    .onError(WebViewCallback(activity))
                    .load()
            }
        } catch (e: Exception) {
            // The error display touches views, so it also runs on Main.
            withContext(Dispatchers.Main) { WebViewCallback(activity).onError(e) }
        }
    }
}
