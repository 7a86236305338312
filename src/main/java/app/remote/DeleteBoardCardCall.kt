/*
 * Passes the JSON body directly to holder.api.deleteBoardCard and returns its result unaltered.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun DeleteBoardCardCall(holder: ApiService2, payload: JsonObject) =
	holder.api.deleteBoardCard(payload)
