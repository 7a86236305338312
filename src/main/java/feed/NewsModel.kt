package feed

/** One article of the parents' news feed, as its row shows it. */
data class NewsModel(
    val title: String? = null,
    val content: String? = null,
    val date: String? = null
)
