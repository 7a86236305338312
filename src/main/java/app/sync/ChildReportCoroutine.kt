package app.sync

import android.graphics.Bitmap
import app.result.EmptyParams
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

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

/** The block VisitorSignInFragment runs as a flow (childReportCoroutine). */
class ChildReportCoroutine(
    private val token: String?,
    private val imageUploadService: ImageUploadService,
    private val centreId: String?,
    private val childId: String?,
    private val childName: String?,
    private val staffId: String?,
    private val staffName: String?,
    private val title: String?,
    private val message: String?,
    private val picture: Bitmap?,
    private val timeNow: String?,
    private val mode: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any>) {
        childReportCoroutine(token, collector, imageUploadService, centreId, childId, childName, staffId, staffName, title, message, picture, timeNow, mode)
    }
}
