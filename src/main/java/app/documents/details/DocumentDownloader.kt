package app.documents.details

import app.ui.binding.DocumentDetailBinding
import au.com.dortelio.ui.documents.details.DocumentDetailActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.URL

class DocumentDownloader(private val activity: DocumentDetailActivity) {
  suspend fun download(scope: CoroutineScope) {
    try {
      val none = DocumentDetailActivity.DOCUMENT_STAFF_MODE_NONE
      val url = URL(activity.documentUrl)
      (activity.binding as DocumentDetailBinding).client
        .l(url.openStream()).apply {
          b = DocumentDetailResultHandler(activity)
          c = DocumentDetailResultHandler(activity)
          a()
        }
    } catch (exception: Exception) {
      // A malformed URL or a failing stream is caught here, and the error handler then runs on
      // the main dispatcher.
      withContext(Dispatchers.Main) {
        DocumentDetailErrorCoroutine(activity, null).invoke(scope, null)
      }
    }
  }
}
