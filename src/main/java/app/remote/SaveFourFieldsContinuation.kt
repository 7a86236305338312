package app.remote

import com.google.gson.JsonElement

/**
 * Calls getPersonalTimesheet with the access string last; the reply is a JsonElement.
 */
suspend fun ApiService2.SaveFourFieldsContinuation(param: String, param2: String, param3: String, access: String): JsonElement {
    return api.getPersonalTimesheet(param, param2, param3, access)
}
