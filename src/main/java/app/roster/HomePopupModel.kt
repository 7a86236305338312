/*
 * Every field defaults to an empty string, so a value left out never reads as null.
 */
package app.roster

/**
 * One entry of a post's tags dialog or a timeline section: a user who liked it (id, name, picture,
 * user type) or a tag's text. The dialog's list shows what toString returns: the text, else the name.
 */
data class HomePopupModel(
    val itemId: String = "",
    val name: String = "",
    val imageUrl: String = "",
    val content: String = "",
    val type: String = "",
) {
    /**
     * When both content and name are empty, the entry shows as blank.
     */
    override fun toString(): String = content.ifEmpty { name }
}
