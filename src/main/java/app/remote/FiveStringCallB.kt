/*
 * Suspends and forwards all five strings, in order and unchanged, to api.getBoard, returning its
 * result.
 */
package app.remote

suspend fun ApiService2.fiveStringCallB(key: String, sortKey: String, filter: String, label2: String, extra: String) = api.getBoard(key, sortKey, filter, label2, extra)
