package app.remote

import com.google.gson.JsonObject

/** An empty request body for a call through this holder; the caller adds the properties. */
fun Any.createBaseJson(): JsonObject = JsonObject()
