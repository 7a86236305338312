/*
 * Forwards the JSON body as-is to holder.api.signOutDevice and returns its result.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun SignOutDeviceCall(holder: ApiService2, payload: JsonObject) =
	holder.api.signOutDevice(payload)
