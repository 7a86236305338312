/*
 * onClick opens the link with ACTION_VIEW from the owner view's context.
 */
package postview.tasks

import android.content.Intent
import android.net.Uri
import android.text.style.ClickableSpan
import android.view.View

/**
 * A web link in a post's text: tapping it opens the link in the browser. The post's media list
 * comes along with it, as the post view builds it.
 */
class WebLinkSpan(private val url: String, val mediaUrls: List<*>?, private val owner: View) :
    ClickableSpan()
{
    override fun onClick(widget: View)
    {
        val link = if (url.contains("://")) url else "http://$url"
        // startActivity throws ActivityNotFoundException if no app can show the link.
        owner.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }
}
