package app.remote

import com.google.gson.JsonObject

/**
 * Forwards the JSON body unchanged to the addGalneZa endpoint on holder.api.
 */
suspend fun AddGalneZaCall(holder: ApiService2, payload: JsonObject) =
	holder.api.addGalneZa(payload)
