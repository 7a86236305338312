package app.remote

/**
 * Offset and limit go to the swap shop's page (getSwapShopItems: its limit, then its skip) as
 * given, with no range check; getAllSwapShop was that call under another name.
 */
suspend fun ApiService2.stringsAndIntsCallC(key: String, sortKey: String, filter: String, offset: Int, limit: Int) = api.getSwapShopItems(key, sortKey, filter, offset, limit)
