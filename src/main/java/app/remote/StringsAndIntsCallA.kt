/*
 * Forwards three strings, then offset and limit as given, to api.getCollage.
 */
package app.remote

suspend fun ApiService2.stringsAndIntsCallA(key: String, sortKey: String, filter: String, offset: Int, limit: Int) = api.getCollage(key, sortKey, filter, offset, limit)
