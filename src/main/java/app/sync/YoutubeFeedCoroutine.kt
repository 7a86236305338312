/*
 * Fetches a YouTube feed as a flow. After EmptyParams it calls SuspendCallNoArgs through the
 * session and reads the response body as text. It then converts and parses that text into
 * YoutubeFeed and emits the entries mapped by EntityMapper.mapYoutubeEntry. A failed call emits
 * IdNameParams with only the name. YoutubeFeedCoroutine stores the repository and forwards it when
 * invoked.
 */
package app.sync

import app.mapper.EntityMapper
import app.remote.SuspendCallNoArgs
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import au.com.dortelio.entity.YoutubeFeed
import com.google.android.gms.internal.ads.xn_2
import com.google.gson.Gson
import gg.i_2
import kotlinx.coroutines.flow.FlowCollector
import java.io.StringReader
import okhttp3.ResponseBody
import kotlin.coroutines.Continuation

suspend fun FlowCollector<Any?>.youtubeFeedCoroutine(
    repository: PostRequests
) {
    emit(EmptyParams())

    val api = repository.session
    when (val response = api.safeApiCall { SuspendCallNoArgs(api) }) {
        is ObjectParams -> {
            // A null body becomes an empty string through orEmpty and goes down the same parsing
            // path.
            val body = response.optionalValue as ResponseBody?
            val string = body?.string().orEmpty()
            // The feed arrives as XML and is converted to JSON before Gson parses it
            val xmlReader = xn_2().apply {
                Z = "utf-8"
                u0 = HashSet()
                v0 = HashSet()
                w0 = HashMap()
                x0 = HashMap()
                y0 = HashMap()
                z0 = HashSet()
                A0 = HashSet()
                X = StringReader(string)
            }

            val jsonString = i_2(xmlReader, 0).toString()
            val youtubeFeed = Gson().fromJson(jsonString, YoutubeFeed::class.java)

            // A missing feed or entry list gives an empty ArrayList, so the emitted value is a
            // list rather than null.
            val entries: List<Any?> =
                youtubeFeed.feed?.entry?.map(EntityMapper::mapYoutubeEntry) ?: ArrayList()
            emit(ObjectParams(entries))
        }

        else -> emit(IdNameParams(null, response.optionalName))
    }
}

/** The block SchoolingViewModel runs as a flow (youtubeFeedCoroutine). */
class YoutubeFeedCoroutine(
    private val repository: PostRequests,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.youtubeFeedCoroutine(repository)
    }
}
