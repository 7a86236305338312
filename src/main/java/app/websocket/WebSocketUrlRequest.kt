/*
 * Turns a ws or wss URL into a plain HTTP GET made through an OkHttp Call.Factory, and suspends
 * until the enqueued call answers. invoke returns the response body as a stream, or null when
 * there is no body. request bridges OkHttp's callback into a cancellable coroutine:
 * ResponseCallback resumes it, and cancelling the coroutine cancels the call.
 */
package app.websocket

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Callback
import java.io.IOException
import java.io.InputStream
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import okhttp3.Call
import okhttp3.Request
import okhttp3.Response
import okhttp3.HttpUrl.Companion.toHttpUrl

class WebSocketUrlRequest (
    private val url: String,
    private val client: Call.Factory) : suspend (CoroutineScope) -> InputStream? {

    /** The feed's body as a stream, for the loader's withContext. */
    override suspend fun invoke(scope: CoroutineScope): InputStream? = request()?.body?.byteStream()

    suspend fun request(): Response? {
        // toHttpUrl throws IllegalArgumentException when the rewritten string is not a valid HTTP
        // or HTTPS URL.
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

/** Resumes the waiting request with the response, or with the failure unless it was cancelled. */
private class ResponseCallback(private val continuation: CancellableContinuation<Response?>) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        // After a cancellation, the failure produced by call.cancel() is not passed on to the
        // coroutine.
        if (!continuation.isCancelled) continuation.resumeWithException(e)
    }

    override fun onResponse(call: Call, response: Response) {
        // The response is not closed here; the caller owns it and its body stream.
        continuation.resume(response)
    }
}
