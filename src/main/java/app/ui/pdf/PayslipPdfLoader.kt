/*
 * Opens the payslip PDF at the intent's URL extra and shows it in the binding's PDF view,
 * reporting load and error through PdfUrlCallback.
 */
package app.ui.pdf

import app.ui.binding.PdfBinding
import au.com.dortelio.ui.viewpdf.ViewPdfUrlActivity
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PayslipPdfLoader(private val activity: ViewPdfUrlActivity) {
    suspend fun load() {
        try {
            // A missing extra gives a null string, which the URL constructor rejects, so control
            // goes to the catch.
            val payslipUrl = activity.intent?.getStringExtra("payslip_view_pdf_url")
            // The stream is opened on the caller's dispatcher; only the view work switches to
            // Main.
            val stream = URL(payslipUrl).openStream()
            withContext(Dispatchers.Main) {
                val streamTask = (activity.binding as PdfBinding)
                    .pdfView
                    .fromStream(stream)
                streamTask.onLoad(PdfUrlCallback(activity))
                streamTask.onError(PdfUrlCallback(activity))
                streamTask.load()
            }
        } catch (e: Exception) {
            // Handle the failure on the main thread
            withContext(Dispatchers.Main) { PdfUrlLoadCoroutine(activity, null).invoke(this, null) }
        }
    }
}
