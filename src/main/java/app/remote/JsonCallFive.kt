package app.remote

import com.google.gson.JsonObject

/**
 * The payload goes to updateCalvoTor unchanged; the result is returned as Any?.
 */
suspend fun JsonCallFive(service: ApiService2, payload: JsonObject): Any? = service.api.updateCalvoTor(payload)
