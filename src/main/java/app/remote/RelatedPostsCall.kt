/*
 * Hands the JSON body to service.getRelatedPosts; the return type follows that method.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun ApiService2.relatedPostsCall(body: JsonObject) = service.getRelatedPosts(body)
