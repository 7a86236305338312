package melnonex

import app.melnonex.MelnoNexErrorCallback
import app.melnonex.ShowErrorCoroutine
import au.com.dortelio.ui.melnonex.MelnoNexActivity
import databinding.StatementInvoicesBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.URL
import kotlin.coroutines.Continuation

/**
 * Streams a statement's PDF at url into the statements screen's PDF view; when the address cannot
 * be read, the screen shows its error on the main thread.
 */
class MelnoNexPdfLoader(
    private val activity: MelnoNexActivity,
    private val url: String,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val callback = MelnoNexErrorCallback(activity)
            (activity.binding as StatementInvoicesBinding).pdfView.fromStream(URL(url).openStream())
                .onLoad(callback)
                .onError(callback)
                .load()
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                ShowErrorCoroutine(activity, null).invoke(scope, null)
            }
        }
    }
}
