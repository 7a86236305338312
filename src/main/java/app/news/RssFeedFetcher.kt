package app.news

import app.model.OptionalParams
import dispatch.DispatcherHolder
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import http.HttpClient
import http.HttpClientBuilder
import sn.c_2
import sn.k_2
import sn.l_2

/**
 * Fetches the feed once and reports its progress to the holder's flow, first as enabled, then with
 * the channel result.
 */
class RssFeedFetcher(
    private val viewModel: NewsStateHolder
) {

    suspend fun fetch() {
        viewModel.mutableEvents.emit(
            OptionalParams(true)
        )

        // A new parser is built on every call, so no parser state carries over between fetches.
        val parser = l_2(HttpClient(HttpClientBuilder()), null, null, null)
        try {
            // The feed is read on the parser's own job combined with the background dispatcher
            @Suppress("UNCHECKED_CAST")
            val channel = withContext(
                parser.d + DispatcherHolder.defaultDispatcher,
                k_2(parser, "https://www.sciencedaily.com/rss/mind_brain/parenting.xml", null)
                        as suspend CoroutineScope.() -> c_2
            )

            viewModel.mutableEvents.emit(
                OptionalParams(false, false, null, null, channel.x0, 15)
            )
        } catch (e: Exception) {
            // Any failure emits a null result, and setting the value does not suspend, so nothing
            // can throw out of the catch.
            viewModel.mutableEvents.value = OptionalParams(false, false, null, null, null, 31)
        }
    }
}

/**
 * Starts one fetch in the holder's scope; the screen reads the results from its events.
 */
fun NewsStateHolder.fetchRssNews() {
    viewModelScope.launch { RssFeedFetcher(this@fetchRssNews).fetch() }
}
