/*
 * Passes three strings, in the given order, to client.api.getResponsiblePerson, returning its
 * result.
 */
package app.remote

suspend fun TripleStringUpdateCall(client: ApiService, first: String, second: String, third: String) =
    client.api.getResponsiblePerson(first, second, third)
