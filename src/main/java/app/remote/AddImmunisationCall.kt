/*
 * Suspends on holder.api.addImmunisation with the unchanged JSON body and returns its result.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun AddImmunisationCall(holder: ApiService2, payload: JsonObject) =
	holder.api.addImmunisation(payload)
