/*
 * Passes three strings, in the given order, to client.api.getLeftMenuData, returning its result.
 */
package app.remote

suspend fun TripleStringFetchCall(client: ApiService, first: String, second: String, third: String) =
    client.api.getLeftMenuData(first, second, third)
