/*
 * Hands the element to a new Gson with no adapters registered, so the call does not come back into
 * this deserializer, and the context is not used.
 */
package deserializer

import au.com.dortelio.entity.ChildDetailV2Entity
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Reads one child's detail response (the child, parents, attendance, reports and menu under their
 * JSON keys) into ChildDetailV2Entity with Gson's field mapping.
 */
class ChildDetailDeserializer : JsonDeserializer<ChildDetailV2Entity> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): ChildDetailV2Entity =
        Gson().fromJson(json, ChildDetailV2Entity::class.java)
}
