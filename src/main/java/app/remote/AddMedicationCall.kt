/*
 * Forwards the JSON body as-is to holder.api.addMedication and returns whatever it yields.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun AddMedicationCall(holder: ApiService2, payload: JsonObject) =
	holder.api.addMedication(payload)
