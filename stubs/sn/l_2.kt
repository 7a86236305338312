// Stands for rssparser's RssParser (the com.prof.rssparser builds are not served): reads a feed
// through the given HTTP client; `d` is its parser job.
package sn

import android.content.Context
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import okhttp3.Call
import java.nio.charset.Charset

class l_2(
    @JvmField val callFactory: Call.Factory,
    @JvmField val charset: Charset?,
    @JvmField val context: Context?,
    @JvmField val cacheExpirationMillis: Long?
) {
    @JvmField val d: Job = SupervisorJob()
}
