package app.remote

/**
 * Offset and limit go to getAllSwapShop as given, with no range check.
 */
suspend fun ApiService2.stringsAndIntsCallC(key: String, sortKey: String, filter: String, offset: Int, limit: Int) = api.getAllSwapShop(key, sortKey, filter, offset, limit)
