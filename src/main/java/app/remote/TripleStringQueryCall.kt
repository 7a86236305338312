/*
 * Passes three strings, in the given order, to client.api.getChildren, returning its result.
 */
package app.remote

suspend fun TripleStringQueryCall(client: ApiService, first: String, second: String, third: String) =
    client.api.getChildren(first, second, third)
