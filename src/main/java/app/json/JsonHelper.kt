/*
 * Helpers for request bodies. Each builder deep-copies the base object and adds one or two
 * properties through put, which turns each value into the matching Gson value. The many named
 * builders all forward to buildWithStrings and differ only in name. The top-level extensions do
 * the same with the receiver as the base. It also forwards lazy-holder creation to LazyFactory.
 */
package app.json

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import app.delegate.LazyFactory
import lazy.LazyHolder

/**
 * Builds the request bodies the backend takes: a copy of the base object (user, token, centre)
 * with more fields added, into which the caller then nests the base object under a key of its own.
 */
object JsonHelper {

    /** The fragments' lazy view model owner under the name their Java constructors call it by. */
    @JvmStatic
    fun <T> createLazy(initializer: () -> T, mode: Int): LazyHolder<T> = LazyFactory.create(initializer, mode)

    /** A copy of base with key = value and key2 = value2 added; base itself is left as it was. */
    @JvmStatic
    fun buildWithStrings(base: JsonObject, key: String, value: Any?, key2: String, value2: Any?): JsonObject {
        // The deep copy leaves the caller's base untouched even after nested objects are added.
        val json = base.deepCopy()
        // Properties are added in order, so when key2 equals key, value2 replaces value.
        put(json, key, value)
        // A JsonElement value is added by reference, not copied, so later changes to it show in
        // the result.
        put(json, key2, value2)
        return json
    }

    /**
     * These builders forward to buildWithStrings with the same arguments, so each behaves
     * identically.
     */
    @JvmStatic
    fun addAndWrap(base: JsonObject, key: String, value: Any?, key2: String, value2: Any?) =
        buildWithStrings(base, key, value, key2, value2)

    @JvmStatic
    fun addCentre(base: JsonObject, key: String, value: Any?, key2: String, value2: Any?) =
        buildWithStrings(base, key, value, key2, value2)

    @JvmStatic
    fun addField(base: JsonObject, key: String, value: Any?, key2: String, value2: Any?) =
        buildWithStrings(base, key, value, key2, value2)

    @JvmStatic
    fun addIdStatus(base: JsonObject, key: String, value: Any?, key2: String, value2: Any?) =
        buildWithStrings(base, key, value, key2, value2)

    @JvmStatic
    fun addPropertyAndWrap(base: JsonObject, key: String, value: Any?, key2: String, value2: Any?) =
        buildWithStrings(base, key, value, key2, value2)

    @JvmStatic
    fun buildComment(base: JsonObject, key: String, value: Any?, key2: String, value2: Any?) =
        buildWithStrings(base, key, value, key2, value2)

    @JvmStatic
    fun buildPicture(base: JsonObject, key: String, value: Any?, key2: String, value2: Any?) =
        buildWithStrings(base, key, value, key2, value2)

    @JvmStatic
    fun buildWithObject(base: JsonObject, key: String, value: Any?, key2: String, value2: Any?) =
        buildWithStrings(base, key, value, key2, value2)

    @JvmStatic
    fun putAndWrap(base: JsonObject, key: String, value: Any?, key2: String, value2: Any?) =
        buildWithStrings(base, key, value, key2, value2)

    @JvmStatic
    fun withMessageFor(base: JsonObject, key: String, value: Any?, key2: String, value2: Any?) =
        buildWithStrings(base, key, value, key2, value2)

    /** A copy of base with every pair added. */
    @JvmStatic
    fun withProperties(base: JsonObject, vararg properties: Pair<String, Any?>): JsonObject {
        val json = base.deepCopy()
        // Pairs are applied in order, so a repeated key keeps its last value.
        for ((key, value) in properties) put(json, key, value)
        return json
    }

    /**
     * A null argument appears as the text null. For example, concat("a", null, "b") gives
     * "anullb".
     */
    @JvmStatic
    fun concat(first: String?, second: Any?, third: String?): String = "$first$second$third"

    /**
     * Same null rule as concat: concatStrings(null, "x", "") gives "nullx".
     */
    @JvmStatic
    fun concatStrings(first: String?, second: String?, third: String?): String = "$first$second$third"

    private fun put(json: JsonObject, key: String, value: Any?) {
        // A String value is stored as a string primitive and a null value becomes JSON null. Any
        // other type fails the String cast with ClassCastException.
        when (value) {
            is JsonElement -> json.add(key, value)
            is Number -> json.addProperty(key, value)
            is Boolean -> json.addProperty(key, value)
            is Char -> json.addProperty(key, value)
            else -> json.addProperty(key, value as String?)
        }
    }
}

/** This object copied, with key = value added and the object itself nested under key2. */
fun JsonObject.addNested(key: String, value: Any?, key2: String, nested: JsonObject): JsonObject =
    JsonHelper.buildWithStrings(this, key, value, key2, nested)

/**
 * Behaves exactly as addNested: a copy of this with key = value added, and nested under key2.
 */
fun JsonObject.addChildren(key: String, value: Any?, key2: String, nested: JsonObject): JsonObject =
    JsonHelper.buildWithStrings(this, key, value, key2, nested)

/**
 * Nests the original receiver under key inside its own copy. For example, {u:1} gives {u:1,
 * fieldName: rawComments, key: {u:1}}. The copy is taken first, so no cycle forms.
 */
fun JsonObject.putComments(fieldName: String, rawComments: Any?, key: String): JsonObject =
    JsonHelper.buildWithStrings(this, fieldName, rawComments, key, this)

/**
 * Top-level form of buildWithStrings, for callers outside JsonHelper.
 */
fun buildRequestBody(base: JsonObject, key: String, value: Any?, key2: String, value2: Any?): JsonObject =
    JsonHelper.buildWithStrings(base, key, value, key2, value2)

/** An empty request body for a call through this holder; the caller adds the properties. */
fun Any.buildJsonObject(): JsonObject = JsonObject()
