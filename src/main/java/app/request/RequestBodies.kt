/*
 * Every extension ignores its receiver and returns a new, empty JsonObject, so two calls never
 * share one body.
 */
package app.request

import com.google.gson.JsonObject

// An empty request body for a call through this holder; the caller adds the properties.

fun Any.toJson(): JsonObject = JsonObject()

fun Any.getJsonBody(): JsonObject = JsonObject()

fun Any.getParams(): JsonObject = JsonObject()

fun Any.createJsonBody(): JsonObject = JsonObject()
