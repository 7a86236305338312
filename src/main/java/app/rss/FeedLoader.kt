/*
 * Loads an RSS channel for one URL. When a cache manager is set, it first tries the cache on that
 * manager's dispatcher and returns any hit. Otherwise it fetches the stream on IO, parses it on
 * Default, then writes the parsed channel back to the cache.
 */
package app.rss

import android.util.Log
import app.websocket.ParseStreamJob
import app.websocket.WebSocketUrlRequest
import cache.CacheReadJob
import cache.CacheWriteJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FeedLoader(private val parserConfig: RssParserConfig, private val url: String) {
    suspend fun load(): Channel? {
        // The charset name is the cache key, so the same URL read with another charset misses the
        // cache.
        val cacheKey = parserConfig.charset.toString()

        // With no cache manager, every call goes to the network and skips the write-back.
        parserConfig.cacheManager?.let { cacheManager ->
            val obj = withContext(cacheManager.dispatcher, CacheReadJob(url, cacheManager, cacheKey))
            if (obj != null) {
                Log.d("RSSParser", "Returning object from cache")
                return obj
            }
        }
        Log.d("RSSParser", "Returning data from network")
        val inputStream = withContext(Dispatchers.IO, WebSocketUrlRequest(url, parserConfig.request))
        return withContext(Dispatchers.Default, ParseStreamJob(inputStream, parserConfig.charset))
            .also { channel ->
                parserConfig.cacheManager?.let { withContext(it.dispatcher, CacheWriteJob(channel, url, System.currentTimeMillis(), 50002, cacheKey, it)) }
            }
    }
}
