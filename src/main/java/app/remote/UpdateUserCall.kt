/*
 * Passes the JSON body directly to holder.api.updateUser and returns its result unaltered.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun UpdateUserCall(holder: ApiService2, payload: JsonObject) =
	holder.api.updateUser(payload)
