package app.params

import com.google.gson.JsonObject

/** An empty request body for a call through holder; the caller adds the properties. */
fun newServiceJsonObject(holder: Any): JsonObject = JsonObject()
