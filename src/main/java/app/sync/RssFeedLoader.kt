/*
 * Downloads an RSS feed, turns its items into StaffNews entries (title, link, description, date)
 * and emits them as one list. A pull parser walks the stream while local variables collect the
 * current item's fields. An entry is added once all four fields are set inside an item, after
 * which the fields reset. A null body still yields an empty list, and a failed request emits its
 * error message instead.
 */
package app.sync

import android.util.Xml
import app.model.StaffNews
import app.remote.ApiService
import app.remote.fetchRssFeed
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import kotlinx.coroutines.flow.FlowCollector
import org.xmlpull.v1.XmlPullParser
import okhttp3.ResponseBody
import kotlin.coroutines.Continuation

class RssFeedLoader constructor(
    private val repository: DataRequests,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any>) = collector.load()

    suspend fun FlowCollector<Any>.load() {
        emit(EmptyParams())
        val api = repository.repository.api
        val result = api.execute { fetchRssFeed(api) }
        when (result) {
            is ObjectParams -> {
                val news = arrayListOf<StaffNews>()
                // use closes the stream whether parsing ends normally or throws.
                val data = (result.data as ResponseBody?)?.byteStream()
                data?.use { body ->
                    var title: String? = null
                    var link: String? = null
                    var content: String? = null
                    var date: String? = null
                    var inItem = false

                    val parser: XmlPullParser = Xml.newPullParser().also {
                        it.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
                        it.setInput(body, null)
                        // Moves onto the root element so the loop starts inside the document.
                        it.nextTag()
                    }
                    while (parser.next() != XmlPullParser.END_DOCUMENT) {
                        val eventType = parser.eventType
                        // Events without a name, such as text between tags, are skipped.
                        val name = parser.name ?: continue
                        if (eventType == XmlPullParser.END_TAG) {
                            if (name.equals("item", true)) {
                                inItem = false
                            }
                            continue
                        }
                        if (eventType == XmlPullParser.START_TAG) {
                            // Starting an item clears fields gathered from the channel header, so
                            // a channel title or link cannot end up in an entry.
                            if (name.equals("item", true)) {
                                inItem = true
                                title = null
                                link = null
                                content = null
                                date = null
                                continue
                            }
                        }
                        var result = ""
                        // Reads the element's text and advances to its end tag; an element with no
                        // direct text yields an empty string.
                        if (parser.next() == XmlPullParser.TEXT) {
                            result = parser.text ?: ""
                            parser.nextTag()
                        }
                        when {
                            name.equals("title", true) -> title = result
                            name.equals("link", true) -> link = result
                            name.equals("description", true) -> content = result
                            // lastBuildDate is accepted as well; a channel-level value is
                            // discarded when the next item starts.
                            name.equals("pubDate", true)
                                    || name.equals("lastBuildDate", true) -> {
                                date = result
                            }
                        }
                        // a complete set of fields is only kept while inside an <item>
                        if (title != null && link != null && content != null && date != null) {
                            // For example, an item with title, link, description and pubDate
                            // produces one entry when the fourth of these is read; all four fields
                            // then reset.
                            if (inItem) {
                                val item = StaffNews(title, link, content, date)
                                news.add(item)
                            }
                            title = null
                            link = null
                            content = null
                            date = null
                            inItem = false
                        }
                    }
                }
                // Emitted even when the feed contained no items.
                emit(ObjectParams(news))
            }
            else -> emit(IdNameParams(null, result.message))
        }
    }
}
