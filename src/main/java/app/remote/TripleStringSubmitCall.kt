/*
 * Passes three strings, in the given order, to client.api.getAllergies, returning its result.
 */
package app.remote

suspend fun TripleStringSubmitCall(client: ApiService, first: String, second: String, third: String) =
    client.api.getAllergies(first, second, third)
