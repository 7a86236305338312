/*
 * Describes one board item whose children are further BoardEntity lists, so one type nests at
 * every level; Gson's SerializedName maps lowercase JSON keys such as duedate onto camelCase
 * properties.
 */
package au.com.dortelio.entity

import com.google.gson.annotations.SerializedName

data class BoardEntity(
    val name: String,
    val creator: String,
    @SerializedName("creatorid")
    val creatorId: String,
    val order: Int,
    val staff: List<UserEntity>?,
    val list: String?,
    val list1: String?,
    val list2: String?,
    val list3: String?,
    val list4: String?,
    val description: String?,
    val relevance: String?,
    val cardOnList: List<BoardEntity>,
    val cards: List<BoardEntity>?,
    var boardList: List<BoardEntity>,
    val listId: String,
    val boardId: String,
    @SerializedName("duedate")
    val dueDate: BaseEntity.DateEntity?,
    @SerializedName("dateadded")
    val dateAdded: BaseEntity.DateEntity?,
    @SerializedName("mediaurl")
    val mediaUrl: String?
) : BaseEntity() {
    /**
     * Declared in the class body, so the data class's equals, hashCode, copy and toString ignore
     * it; it starts at 0.
     */
    var longId: Long = 0L

    /**
     * Builds an item from just a name, children and ids: creator fields become empty strings,
     * order 0, mediaUrl empty, boardList a fresh empty ArrayList.
     */
    constructor(name: String, cardInList: List<BoardEntity>, boarId: String, listId: String) : this(
        name,
        "",
        "",
        0,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        cardInList,
        null,
        ArrayList(),
        boardId = boarId,
        listId = listId,
        dueDate = null,
        dateAdded = null,
        mediaUrl = ""
    )
}
