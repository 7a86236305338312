/*
 * Hands the JSON body unchanged to holder.api.deleteMediaComment and returns its result.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun DeleteMediaCommentCall(holder: ApiService2, payload: JsonObject) =
	holder.api.deleteMediaComment(payload)
