/*
 * Uploads two required bitmaps and an optional third at the same time in the caller's scope, then
 * uploads the media list if there is one. It writes all the resulting values onto the injury model
 * in place and then adds or updates the injury through the session's API service. The collector
 * receives either a media-failure message, which stops the work before the injury is changed, or
 * an ObjectParams that wraps an UpdateInjuryResult.
 */
package app.sync

import android.graphics.Bitmap
import androidx.camera.extensions.internal.sessionprocessor.f_2
import au.com.dortelio.domain.model.InjuryModel
import app.resources2.StringResources
import app.result.IdNameParams
import app.result.ObjectParams
import app.result.OptionalParams
import app.model.UploadResult
import app.ui.injurydetails.UpdateInjuryResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.FlowCollector

class GalneZaWithPhotos(
    private val repository: ImageUploader,
    private val reportId: String,
    private val injury: InjuryModel,
    private val isEdit: Boolean,
    private val firstPhoto: Bitmap,
    private val secondPhoto: Bitmap,
    private val photo: Bitmap?,
    private val mediaList: List<String>,
    private val collector: FlowCollector<OptionalParams>
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Upload the bitmaps concurrently; the third one is optional
        val firstUpload = scope.async { BitmapUploadFlow(repository, firstPhoto, reportId) }
        val secondUpload = scope.async { BitmapUploadFlow(repository, secondPhoto, reportId) }
        val thirdUpload = photo?.let { scope.async { BitmapSaveRequest(repository, it, reportId)(this) as String } }

        val firstRes = firstUpload.await()
        val secondRes = secondUpload.await()
        // With no third bitmap the value is an empty string, and unlike the first two results it
        // is never checked for emptiness.
        val thirdRes = thirdUpload?.await() ?: ""

        // An empty result from either required upload counts as a failure, and returning here
        // leaves the injury untouched.
        if (firstRes.isEmpty() || secondRes.isEmpty()) {
            collector.emit(IdNameParams(StringResources.injury_report_media_fails))
            return
        }

        // Media is uploaded only after both required bitmap uploads have succeeded, so a bitmap
        // failure skips this network call.
        val mediaUrl: String = if (mediaList.isEmpty()) {
            ""
        } else {
            val uploadResult: UploadResult = repository.client.uploadMedia(reportId, true, "", mediaList, injury.childId)
            if (uploadResult.mediaUrl.isEmpty()) {
                collector.emit(IdNameParams(StringResources.injury_report_media_fails))
                return
            }
            uploadResult.mediaUrl
        }
        // The second bitmap becomes the witness signature and the first becomes the signature of
        // the person completing the report.
        injury.witnessSignature = secondRes
        injury.personCompletingSignature = firstRes
        injury.rpSignature = thirdRes
        injury.mediaUrl = mediaUrl

        // Save the injury as a new or an updated report
        val session = repository.session
        val apiService = session.apiService
        val apiParams = f_2.e(injury)

        // isEdit chooses between updating the existing injury and adding a new one, and both calls
        // use the same params.
        val result: OptionalParams = if (isEdit) {
            apiService.execute { apiService.updateGalneZa(apiParams) }
        } else {
            apiService.execute { apiService.addGalneZa(apiParams) }
        }

        // The success flag is true only for an ObjectParams result, and any other result still
        // emits ObjectParams with the flag set to false.
        val updateResult = UpdateInjuryResult("", result is ObjectParams, isEdit)
        collector.emit(ObjectParams(updateResult))
    }
}
