/*
 * Shows a PDF screen whose toolbar has back and download buttons and a title taken from the
 * intent, or a generic PDF label when none is given. createBinding inflates the layout and looks
 * up the toolbar and the PDFView, throwing if either is absent. onInitExtras shows the loading
 * state and starts PayslipPdfLoader in a coroutine. showDefaultScreen hands the URL extra to the
 * system DownloadManager, which saves it into the public Downloads folder.
 */
package au.com.dortelio.ui.viewpdf

import android.app.DownloadManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageButton
import app.listeners2.VoidCallback
import app.resources2.Drawable2
import app.resources2.LayoutIds
import app.resources2.StringResources
import app.resources2.ViewIds
import session.UserSession
import app.ui.binding.PdfBinding
import app.ui.binding.ToolbarBinding
import app.ui.pdf.PayslipPdfLoader
import au.com.dortelio.ui.base.BaseActivity
import au.com.dortelio.ui.view.CustomTextView
import com.bumptech.glide.d_2
import com.github.barteksc.pdfviewer.PDFView
import au.com.dortelio.R
import eq.k0_2
import kotlinx.coroutines.launch

class ViewPdfUrlActivity : BaseActivity<PdfBinding>(), VoidCallback {

    override fun setupToolbarButtons() {
        super.setupToolbarButtons()
        (toolbarBinding.leftButton as AppCompatImageButton).setImageResource(Drawable2.ic_action_back)
        (toolbarBinding.rightButton as AppCompatImageButton)
            .setImageResource(Drawable2.ic_action_download)
        // A missing or empty title extra falls back to the PDF string resource.
        val payslipTitle = intent?.getStringExtra("payslip_view_pdf_title")
        (toolbarBinding.titleText as CustomTextView).text =
            if (payslipTitle.isNullOrEmpty()) getString(StringResources.pdf) else payslipTitle
    }

    public override fun createBinding(): PdfBinding {
        val view = layoutInflater.inflate(LayoutIds.activity_view_pdf, null, false)
        // id is reassigned before each lookup, so the exception below names whichever view was not
        // found first.
        var id = ViewIds.layout_toolbar
        val toolbarView = u5.a_2.r(id, view)
        if (toolbarView != null) {
            ToolbarBinding.bind(toolbarView)
            id = ViewIds.view_pdf_file
            val pdfView = u5.a_2.r(id, view) as PDFView?
            if (pdfView != null) {
                // The layout root must be a RelativeLayout, or this cast throws.
                return PdfBinding(view as RelativeLayout, pdfView)
            }
        }
        // id holds the first view that could not be found
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    public override fun showDefaultScreen() {
        // The downloading message is shown before the request is queued.
        showErrorCode(R.string.exo_download_downloading)
        val url = intent?.getStringExtra("payslip_view_pdf_url")
        // A missing extra gives 0, so user "sam" with id 12 saves "sam_12.pdf" and with no id
        // saves "sam_0.pdf".
        val downloadId = intent?.getIntExtra("payslip_download_id", 0)
        val fileName = "${UserSession.getUserName()}_$downloadId"
        val request = DownloadManager.Request(Uri.parse(url))
        request.setTitle(fileName)
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        request.setDestinationInExternalPublicDir(
            Environment.DIRECTORY_DOWNLOADS, "$fileName.pdf"
        )
        val manager = getSystemService(DOWNLOAD_SERVICE) as DownloadManager
        // The returned download id is not kept, so this activity does not follow the download's
        // progress.
        manager.enqueue(request)
    }

    override fun onInitExtras(savedInstanceState: Bundle?) {
        // Loading is shown before the coroutine starts on k0_2.b, where the loader runs.
        showLoading()
        d_2.D(this).launch(k0_2.b) {
            PayslipPdfLoader(this@ViewPdfUrlActivity).load()
        }
    }
}
