package app.websocket

import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Request
import okhttp3.Response
import okhttp3.HttpUrl.Companion.toHttpUrl

class WebSocketUrlRequest (
    private val url: String,
    private val client: Call.Factory) {

    suspend fun request(): Response? {
        val httpUrl = when {
            // 转换 Scheme 为 HTTP 或 HTTPS
            url.startsWith("ws:", ignoreCase = true) -> "http:" + url.substring(3)
            url.startsWith("wss:", ignoreCase = true) -> "https:" + url.substring(4)
            else -> url
        }.toHttpUrl()

        val request = Request.Builder()
            .url(httpUrl)
            .build()

        return suspendCancellableCoroutine { continuation ->
            val call = client.newCall(request).also { call -> continuation.invokeOnCancellation { call.cancel() } }

            call.enqueue(ResponseCallback(continuation))
        }
    }
}
