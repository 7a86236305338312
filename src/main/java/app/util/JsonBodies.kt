/*
 * Gson helpers. One sets a property on one object and wraps a second object under a key. The
 * newJsonObject pair ignore their argument and always return a fresh empty object.
 */
package app.util

import com.google.gson.JsonObject

/**
 * Request bodies that nest a record under a key.
 */
object JsonBodies
{
    /**
     * Adds [key] = [value] to [target], then returns a body holding [record] under [wrapKey].
     */
    @JvmStatic
    fun wrapWithProperty(target: JsonObject, key: String, value: String?, wrapKey: String, record: JsonObject): JsonObject
    {
        // target is changed in place, and Gson stores a null value as JsonNull.
        target.addProperty(key, value)
        return JsonObject().apply { add(wrapKey, record) }
    }
}

/** An empty request body for a call through this client; the caller adds the properties. */
fun Any.newJsonObject(): JsonObject = JsonObject()

/** The same empty request body, for callers that name the client as an argument. */
@JvmName("newJsonObjectFor")
fun newJsonObject(client: Any?): JsonObject = JsonObject()
