/*
 * The URL stream is opened on the caller's dispatcher, and only the PDF view setup moves to the
 * main thread.
 */
package app.library.download

import databinding.PreviewBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.URL

/**
 * Streams the document at source into the host's PreviewBinding PDF view; any failure hands off to
 * LibraryDownloadCoroutine.
 */
class DownloadUrlTask(private val host: PreviewFragment, private val source: String) {
    suspend operator fun invoke() {
        try {
            val binding = (host.binding as PreviewBinding)
            val stream = URL(source).openStream()
            withContext(Dispatchers.Main) {
                binding.pdfView.fromStream(stream)
                    .onLoad(DownloadObserver(host))
                    .onError(DownloadObserver(host))
                    .load()
            }
        } catch (e: Exception) {
            // Exceptions from the binding cast, URL parsing, opening the stream or the view setup
            // land here; the fallback is invoked on the main thread with this withContext scope
            // and null.
            withContext(Dispatchers.Main) {
                LibraryDownloadCoroutine(host, null).invoke(this, null)
            }
        }
    }
}
