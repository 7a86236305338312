/*
 * Sends a child report. An EmptyParams is emitted first, then the picture is uploaded through the
 * upload client, and the uploaded reference is posted with the other fields as JSON nested under
 * "visitor". The collector receives either an upload failure or the submit call's result
 * unchanged. ChildReportCoroutine stores the same arguments and replays them when it is invoked as
 * a flow block; its continuation argument is ignored.
 */
package app.sync

import android.graphics.Bitmap
import app.remote.jsonSubmitCoroutine
import app.resources2.StringResources
import app.result.EmptyParams
import app.result.IdNameParams
import com.google.gson.JsonObject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

internal suspend inline fun childReportCoroutine(
    token: String?,
    flowCollector: FlowCollector<Any>,
    imageUploadService: ImageUploader,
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
    // The scope keeps the upload and the submit inside the caller's coroutine, so cancelling the
    // collector cancels both.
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
    private val imageUploadService: ImageUploader,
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
    /**
     * Each invocation runs the whole sequence again, so collecting the same flow twice uploads and
     * submits twice.
     */
    override suspend fun invoke(collector: FlowCollector<Any>) {
        childReportCoroutine(token, collector, imageUploadService, centreId, childId, childName, staffId, staffName, title, message, picture, timeNow, mode)
    }
}

/**
 * Signs a visitor in: the signature is uploaded first (an empty reference stops here), then the
 * visitor's details go to the visitor log; the call's result is emitted as it comes.
 */
internal suspend fun sendChildReport(
    token: String?,
    flowCollector: FlowCollector<Any>,
    imageUploadService: ImageUploader,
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
) {
    // A null picture skips the upload and yields an empty string, and so does a null upload
    // result. Both cases end in the upload_fails branch below. A null childId is sent to the
    // upload as an empty string.
    val sig = picture?.let { imageUploadService.client.uploadSignature(it, childId.orEmpty()) }.orEmpty()
    if (sig.isEmpty()) {
        // Only this message is emitted on this path, and the submit is never attempted.
        flowCollector.emit(IdNameParams(StringResources.upload_fails, null))
        return
    }
    val submission = JsonObject().apply {
        add("visitor", JsonObject().apply {
            // The JSON key each argument lands in is fixed here, not by parameter name. For
            // example, token is sent as Id and childId as CentreId, so callers must pass values in
            // this order.
            addProperty("Id", token)
            addProperty("SessionId", centreId)
            addProperty("CentreId", childId)
            addProperty("Name", childName)
            addProperty("Contact", staffId)
            addProperty("Company", staffName)
            addProperty("Comments", title)
            addProperty("Wwc", message)
            addProperty("SignatureIn", sig)
            addProperty("Time", timeNow)
            // A null mode is sent as "signin".
            addProperty("Action", mode ?: "signin")
        })
    }
    val service = imageUploadService.session.service
    // The service's call result is emitted as is, whether it reports success or failure.
    flowCollector.emit(service.call { jsonSubmitCoroutine(holder = service, body = submission) })
}

