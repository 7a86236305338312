/*
 * Suspends and forwards all four strings, in order and unchanged, to api.getSleepChecks, returning
 * its result.
 */
package app.remote

suspend fun ApiService2.fourStringCall(key: String, sortKey: String, filter: String, label2: String) = api.getSleepChecks(key, sortKey, filter, label2)
