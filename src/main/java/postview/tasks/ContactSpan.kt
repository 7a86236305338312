package postview.tasks

import android.content.Intent
import android.net.Uri
import android.text.style.ClickableSpan
import android.view.View

/**
 * A tappable e-mail address, phone number or web link in a post or message: tapping it opens
 * the mail app, the dialler or the browser.
 */
class ContactSpan(private val owner: View, private val contact: String, private val kind: Int) :
    ClickableSpan()
{
    /**
     * Note the order: url comes first and the view second, the reverse of the primary constructor.
     */
    constructor(url: String, owner: View) : this(owner, url, KIND_URL)

    override fun onClick(widget: View)
    {
        val uri = when (kind)
        {
            KIND_EMAIL -> Uri.parse("mailto:$contact")
            KIND_PHONE -> Uri.parse("tel:$contact")
            else -> Uri.parse(if (contact.contains("://")) contact else "http://$contact")
        }
        val action = when (kind)
        {
            KIND_EMAIL -> Intent.ACTION_SENDTO
            KIND_PHONE -> Intent.ACTION_DIAL
            else -> Intent.ACTION_VIEW
        }
        // Starts from the owner view's context, not the tapped widget's; startActivity throws
        // ActivityNotFoundException if no app takes the intent.
        owner.context.startActivity(Intent(action, uri))
    }

    companion object
    {
        const val KIND_EMAIL = 0
        const val KIND_PHONE = 1
        const val KIND_URL = 2
    }
}
