/*
 * Holds the request and charset used for feed parsing. Only when both a context and an expiration
 * are given does it attach the process-wide cache manager, creating that manager on first use.
 */
package app.rss

import android.content.Context
import cache.CacheManager
import com.google.android.gms.internal.ads.in0
import com.prof.rssparser.caching.CacheDatabase
import network.FeedRequest
import java.nio.charset.Charset

class RssParserConfig(
    val request: FeedRequest,
    val charset: Charset,
    context: Context?,
    expiration: Long?
) {
    val scope = in0.b()
    var cacheManager: CacheManager? = null
    init {
        context?.let {ctx ->
            expiration?.let { exp->
                // shared cache manager, created once under a lock
                var manager = CacheManager.instance
                if (manager == null) {
                    synchronized(CacheManager.lock) {
                        // This second check inside the lock stops two threads that both saw null
                        // from each building a manager. Once the instance exists, a later config's
                        // expiration is ignored.
                        if (CacheManager.instance == null) {
                            CacheManager.instance = CacheManager(CacheDatabase.getInstance(ctx), exp)
                        }
                        manager = CacheManager.instance as CacheManager
                    }
                }
                cacheManager = manager
            }
        }
    }
}
