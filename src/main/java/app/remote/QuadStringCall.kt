/*
 * Passes four strings, in the given order, to client.api.getRelatedPostsDetail, returning its
 * result.
 */
package app.remote

suspend fun QuadStringCall(client: ApiService, first: String, second: String, third: String, fourth: String) =
    client.api.getRelatedPostsDetail(first, second, third, fourth)
