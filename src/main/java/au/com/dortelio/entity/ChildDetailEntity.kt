/*
 * Gson fills it from one response. Notes and nappy changes share the ReportEntity type, and an
 * absent key leaves its property null.
 */
package au.com.dortelio.entity

import com.google.gson.annotations.SerializedName

/**
 * A child's detail page as the backend sends it: the child, its notes and nappy changes.
 */
class ChildDetailEntity : BaseEntity() {
    @SerializedName("child")
    var child: UserEntity? = null
    @SerializedName("notes")
    var notes: List<ReportEntity>? = null
    @SerializedName("nappychanges")
    var nappyChanges: List<ReportEntity>? = null
}
