// Stands for rssparser's getChannel block (the com.prof.rssparser builds are not served): fetches
// the feed URL with the parser's HTTP client and reads its channel title and items.
package sn

import android.util.Xml
import com.prof.rssparser.Article
import kotlinx.coroutines.CoroutineScope
import okhttp3.Request
import org.xmlpull.v1.XmlPullParser
import kotlin.coroutines.Continuation

class k_2(
    private val parser: l_2,
    private val url: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> c_2 {

    override suspend fun invoke(scope: CoroutineScope): c_2 {
        val response = parser.callFactory.newCall(Request.Builder().url(url).build()).execute()
        response.use {
            val body = it.body ?: throw IllegalStateException("Empty feed response")
            val xml = Xml.newPullParser()
            xml.setInput(body.byteStream(), parser.charset?.name())
            var title: String? = null
            val articles = mutableListOf<Article>()
            var article: Article? = null
            var event = xml.eventType
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG) {
                    // Only titles and links are read here; the library's parser also fills fields
                    // such as description and publication date.
                    when (xml.name) {
                        "item", "entry" -> article = Article()
                        "title" -> {
                            val text = xml.nextText()
                            if (article != null) article.title = text else if (title == null) title = text
                        }
                        "link" -> if (article != null) {
                            val href = xml.getAttributeValue(null, "href")
                            article.link = href ?: xml.nextText()
                        }
                    }
                } else if (event == XmlPullParser.END_TAG && (xml.name == "item" || xml.name == "entry")) {
                    article?.let { done -> articles.add(done) }
                    article = null
                }
                event = xml.next()
            }
            return c_2(title, articles)
        }
    }
}
