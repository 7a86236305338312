/*
 * Holds one record with user, title, price and status fields exchanged as JSON through Gson, each
 * property bound to a lowercase key by @SerializedName.
 */
package au.com.dortelio.entity

import com.google.gson.annotations.SerializedName

/**
 * Every String property defaults to an empty string, so a Kotlin constructor call needs only
 * dateAdded, messageComments and viewed; price is kept as text, and both lists hold BaseEntity
 * items.
 */
data class MarketEntity(
    @SerializedName("username")
    val userName: String = "",
    @SerializedName("userid")
    val userId: String = "",
    @SerializedName("title")
    val title: String = "",
    @SerializedName("category")
    val category: String = "",
    @SerializedName("description")
    val description: String = "",
    @SerializedName("price")
    val price: String = "",
    @SerializedName("mediaurl")
    val mediaurl: String = "",
    @SerializedName("status")
    val status: String = "",
    @SerializedName("dateadded")
    val dateAdded: BaseEntity.DateEntity?,
    @SerializedName("messagecomments")
    val messageComments: List<BaseEntity>?,
    @SerializedName("viewed")
    val viewed: List<BaseEntity>?,
) : BaseEntity()
