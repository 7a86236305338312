package app.programdetail

import au.com.dortelio.ui.programdetails.ProgramDetailActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun programDetailImageLoader(activity: ProgramDetailActivity, url: String) {
    try {
        // Opening the URL stream can throw; any exception before load ends in the error path.
        val stream = URL(url).openStream()
        withContext(Dispatchers.Main) {
            val task = activity.binding.pdfView.fromStream(stream)
            // Both callbacks are set before load, so neither outcome is missed; 2 and 3 tell them
            // apart.
            task.onLoad(ProgramResultCallback(activity, 2))
                .onError(ProgramResultCallback(activity, 3))
                .load()
        }
    } catch (_: Exception) {
        // The error handler runs on the main dispatcher.
        withContext(Dispatchers.Main) { ProgramErrorCoroutine(activity, null).invoke(this, null) }
    }
}

/** The block ProgramDetailObserver launches to show the program's PDF. */
class ProgramDetailImageLoader(
    private val activity: ProgramDetailActivity,
    private val url: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = programDetailImageLoader(activity, url)
}
