/*
 * Suspends and forwards all three strings, in order and unchanged, to api.getOpenLibraryBooks.
 */
package app.remote

suspend fun ApiService2.threeStringCallB(key: String, sortKey: String, filter: String) = api.getOpenLibraryBooks(key, sortKey, filter)
