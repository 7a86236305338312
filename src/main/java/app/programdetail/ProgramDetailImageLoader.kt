package app.programdetail

import au.com.dortelio.ui.programdetails.ProgramDetailActivity
import app.ui.binding.AppComponent
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun programDetailImageLoader(activity: ProgramDetailActivity, url: String) {
    try {
        // Opening the URL stream can throw; any exception before load ends in the error path.
        val task = (activity.binding as AppComponent).documentView.fromStream(URL(url).openStream())
        // Both callbacks are set before load, so neither outcome is missed; 2 and 3 tell them
        // apart.
        task.onLoad(ProgramResultCallback(activity, 2))
            .onError(ProgramResultCallback(activity, 3))
            .load()
    } catch (_: Exception) {
        // The error handler runs on the main dispatcher.
        withContext(Dispatchers.Main) { programErrorCoroutine(activity) }
    }
}
