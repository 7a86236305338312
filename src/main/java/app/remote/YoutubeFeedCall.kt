/*
 * Calls service.getYoutubeFeed with no arguments and returns its result from a coroutine.
 */
package app.remote

suspend fun ApiService2.youtubeFeedCall() = service.getYoutubeFeed()
