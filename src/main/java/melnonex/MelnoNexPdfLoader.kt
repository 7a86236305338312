/*
 * A suspend block that fetches the statement PDF and hands it to the screen's PDF view. The URL is
 * opened on the IO dispatcher, and the stream is given to the view back on the calling dispatcher.
 * One MelnoNexErrorCallback type serves both the load and error events, and any exception while
 * opening or setting up also reaches its onError.
 */
package melnonex

import app.melnonex.MelnoNexErrorCallback
import au.com.dortelio.ui.melnonex.MelnoNexActivity
import databinding.StatementInvoicesBinding
import java.net.URL
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Opens the statement PDF at the URL off the main thread and shows it in the screen's PDF view;
 * loading is hidden when it is shown, and a failure shows the try-again error. It runs on the
 * main dispatcher.
 */
class MelnoNexPdfLoader(
    private val activity: MelnoNexActivity,
    private val url: String,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // withContext returns the opened stream, so the view setup below resumes off the IO
            // threads.
            val stream = withContext(Dispatchers.IO) { URL(url).openStream() }
            (activity.binding as StatementInvoicesBinding).pdfView.fromStream(stream)
                .onLoad(MelnoNexErrorCallback(activity))
                .onError(MelnoNexErrorCallback(activity))
                .load()
        } catch (e: Exception) {
            // Catches failures from opening the URL or building the view request, which the view's
            // own onError never sees.
            MelnoNexErrorCallback(activity).onError(e)
        }
    }
}
