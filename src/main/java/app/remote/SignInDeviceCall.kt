/*
 * Sends the JSON body unchanged to holder.api.signInDevice and returns its result.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun SignInDeviceCall(holder: ApiService2, payload: JsonObject) =
	holder.api.signInDevice(payload)
