/*
 * Suspends and forwards all three strings, in order and unchanged, to api.getRooms.
 */
package app.remote

suspend fun ApiService2.threeStringCall(key: String, sortKey: String, filter: String) = api.getRooms(key, sortKey, filter)
