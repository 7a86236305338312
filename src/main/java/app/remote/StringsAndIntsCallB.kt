/*
 * Forwards three strings, then offset and limit as given, to api.getSwapShopComments.
 */
package app.remote

suspend fun ApiService2.stringsAndIntsCallB(key: String, sortKey: String, filter: String, offset: Int, limit: Int) = api.getSwapShopComments(key, sortKey, filter, offset, limit)
