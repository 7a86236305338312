/*
 * Passes three strings, in the given order, to client.api.getSwapShopItem, returning its result.
 */
package app.remote

suspend fun TripleStringDeleteCall(client: ApiService, first: String, second: String, third: String) =
    client.api.getSwapShopItem(first, second, third)
