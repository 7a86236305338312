package app.sync

import android.graphics.Bitmap
import au.com.dortelio.domain.model.InjuryModel
import app.result.EmptyParams
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.emitAll
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

internal fun submitGalneZa(
    repository: ImageUploader,
    bodyMarkers: List<SignatureSubModel>,
    injuryModel: InjuryModel,
    centreImage: Bitmap,
    signatureName: String,
    witness1SignatureImage: Bitmap?,
    witness2SignatureImage: Bitmap?,
    isFromDetail: Boolean
) = flow {
    // EmptyParams is emitted before any upload starts.
    emit(EmptyParams())
    // The upload emits its own results through this collector
    coroutineScope {
        // Runs inside coroutineScope so the flow does not complete until every result the upload
        // emits into this collector has been delivered; isFromDetail is passed on as
        // submitIncidentReport.
        submitGalneZaWithPhotos(
            collector = this@flow,
            repository = repository,
            bodyMarkers = bodyMarkers,
            injuryModel = injuryModel,
            centreImage = centreImage,
            signatureName = signatureName,
            witness1SignatureImage = witness1SignatureImage,
            witness2SignatureImage = witness2SignatureImage,
            submitIncidentReport = isFromDetail
        )
    }
}

/** The block GalneZaActivity runs as a flow (submitGalneZa). */
class SubmitGalneZaSuspend(
    private val repository: ImageUploader,
    private val bodyMarkers: List<SignatureSubModel>,
    private val injuryModel: InjuryModel,
    private val centreImage: Bitmap,
    private val signatureName: String,
    private val witness1SignatureImage: Bitmap?,
    private val witness2SignatureImage: Bitmap?,
    private val isFromDetail: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emitAll(submitGalneZa(repository, bodyMarkers, injuryModel, centreImage, signatureName, witness1SignatureImage, witness2SignatureImage, isFromDetail))
    }
}
