/*
 * Passes the URL to YoutubeLink.extractVideoId and returns its answer as it is.
 */
package utils

import app.ui.util.YoutubeLink

/** The video id of a YouTube link, or null when none is found. */
object YoutubeUtils {
    @JvmStatic
    fun getVideoId(url: String): String? = YoutubeLink.extractVideoId(url)
}
