/*
 * Passes four strings, in the given order, to client.api.searchChildren, returning its result.
 */
package app.remote

suspend fun QuadStringQueryCall(client: ApiService, first: String, second: String, third: String, fourth: String) =
    client.api.searchChildren(first, second, third, fourth)
