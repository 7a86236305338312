package app.sync

import android.graphics.Bitmap
import app.result.EmptyParams
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the loading marker before any upload work, then leaves every later emission to
 * sendChildReport.
 */
internal suspend inline fun childReportCoroutine(
    token: String?,
    flowCollector: FlowCollector<Any>,
    imageUploadService: ImageUploadService,
    centreId: String?,
    childId: String?,
    childName: String?,
    staffId: String?,
    staffName: String?,
    title: String?,
    message: String?,
    picture: Bitmap?,
    timeNow: String?,
    mode: String?
) = flowCollector.emit(EmptyParams()).let {
    // The scope makes the call return only after any child coroutines started by sendChildReport
    // have finished.
    coroutineScope {
        sendChildReport(
            token,
            flowCollector,
            imageUploadService,
            centreId,
            childId,
            childName,
            staffId,
            staffName,
            title,
            message,
            picture,
            timeNow,
            mode
        )
    }
}
