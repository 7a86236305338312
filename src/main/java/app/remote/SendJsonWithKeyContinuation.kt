package app.remote

import com.google.gson.JsonElement
import com.google.gson.JsonObject

/**
 * Here the payload comes first and the access string second, as updateMedication expects.
 */
suspend fun ApiService2.SendJsonWithKeyContinuation(payload: JsonObject, access: String): JsonElement {
    return api.updateMedication(payload, access)
}
