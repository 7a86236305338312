package app.payload

import com.google.gson.JsonObject

/** An empty request body for a call through source; the caller adds the properties. */
fun baseJson(source: Any): JsonObject = JsonObject()
