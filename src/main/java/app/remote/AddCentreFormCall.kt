/*
 * Sends the JSON body unchanged to holder.api.addCentreForm and returns its result.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun AddCentreFormCall(holder: ApiService2, payload: JsonObject) =
	holder.api.addCentreForm(payload)
