/*
 * Gson binds each property to its lowercase key, and a key absent from the JSON leaves its
 * property null.
 */
package au.com.dortelio.entity

import com.google.gson.annotations.SerializedName

/**
 * A tag put on a child, as the backend sends it.
 */
class ChildTagEntity : BaseEntity() {
    @SerializedName("childid")
    var childId: String? = null
    @SerializedName("tagname")
    var tagName: String? = null
}
