package app.sync

import android.graphics.Bitmap
import au.com.dortelio.domain.model.InjuryModel
import app.result.EmptyParams
import app.result.OptionalParams
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.emitAll
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

internal fun submitGalneZa(
    repository: ImageUploader,
    reportId: String,
    injury: InjuryModel,
    isEdit: Boolean,
    firstPhoto: Bitmap,
    secondPhoto: Bitmap,
    photo: Bitmap?,
    mediaList: List<String>,
) = flow<OptionalParams> {
    // EmptyParams is emitted before any upload starts.
    emit(EmptyParams())
    // The upload emits its own results through this collector
    coroutineScope {
        // Runs inside coroutineScope so the flow does not complete until every result the upload
        // emits into this collector has been delivered.
        GalneZaWithPhotos(repository, reportId, injury, isEdit, firstPhoto, secondPhoto, photo, mediaList, this@flow)(this)
    }
}

/**
 * The block GalneZaActivity runs as a flow (submitGalneZa): the responsible person's signature
 * (optional) and the media first, as the activity passes them.
 */
class SubmitGalneZaSuspend(
    private val photo: Bitmap?,
    private val mediaList: List<String>,
    private val repository: ImageUploader,
    private val reportId: String,
    private val injury: InjuryModel,
    private val isEdit: Boolean,
    private val firstPhoto: Bitmap,
    private val secondPhoto: Bitmap,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emitAll(submitGalneZa(repository, reportId, injury, isEdit, firstPhoto, secondPhoto, photo, mediaList))
    }
}
