/*
 * Describes a form definition for Gson: its element list under formjson, the target children, the
 * staff, and whether a signature is required.
 */
package au.com.dortelio.entity

import com.google.gson.annotations.SerializedName

/**
 * Children appear both as one string and as an optional id list; only childrenId is nullable.
 */
data class FormBuilderEntity(
    @SerializedName("formname")
    val formName:String,
    @SerializedName("formdescription")
    val formDescription:String,
    @SerializedName("children")
    val children:String,
    @SerializedName("formjson")
    val formJson:List<FormElementEntity>,
    @SerializedName("staffid")
    val staffId:String,
    @SerializedName("staff")
    val staff:String,
    @SerializedName("signaturerequired")
    val signatureRequired:Boolean,
    @SerializedName("childrenid")
    val childrenId:List<String>?
):BaseEntity()
