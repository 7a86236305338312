package json

import app.json.JsonHelper
import com.google.gson.JsonObject

/** This object copied, with keyA = valueA and keyB = valueB added. */
fun JsonObject.addStrings(keyA: String, valueA: String?, keyB: String, valueB: String?): JsonObject =
    JsonHelper.buildWithStrings(this, keyA, valueA, keyB, valueB)
