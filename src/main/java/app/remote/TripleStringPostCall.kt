/*
 * Passes three strings, in the given order, to client.api.getLoyaltyPoints, returning its result.
 */
package app.remote

suspend fun TripleStringPostCall(client: ApiService, first: String, second: String, third: String) =
    client.api.getLoyaltyPoints(first, second, third)
