package util

import android.content.Context
import views.ViewFinder
import java.util.Date

/** How long ago this moment was, as the message cards show it ("5 minutes ago"). */
fun Date.toTimeFormat(context: Context): String = ViewFinder.timeAgo(this, context)
