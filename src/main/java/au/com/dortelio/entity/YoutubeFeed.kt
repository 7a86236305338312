/*
 * Describes one Gson-mapped shape that is reused at every level of a YouTube feed. Namespaced JSON
 * keys map onto plain properties. The feed, entry, media group, statistics, rating and thumbnail
 * nodes all nest as this same class.
 */
package au.com.dortelio.entity

import com.google.gson.annotations.SerializedName

data class YoutubeFeed(
    val entry: List<YoutubeFeed>,
    val title: String,
    val views: Int,
    val average: Double,
    val url: String,
    @SerializedName("yt:videoId")
    val videoId: String,
    @SerializedName("media:group")
    val group: YoutubeFeed?,
    @SerializedName("media:community")
    val community: YoutubeFeed?,
    @SerializedName("media:statistics")
    val statistics: YoutubeFeed?,
    @SerializedName("media:starRating")
    val starRating: YoutubeFeed?,
    @SerializedName("media:thumbnail")
    val thumbnail: YoutubeFeed?,
    val feed: YoutubeFeed?,
) : BaseEntity()
