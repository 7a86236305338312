/*
 * Uploads a child's picture through the repository, then sends the returned URL with session
 * credentials as a JSON sync call that updates the child record. Progress and outcome go through
 * the view model's loading stream.
 */
package app.childdetail

import app.json.JsonHelper
import app.remote.ApiService
import app.remote.JsonSyncCall
import app.resources2.StringResources
import app.model.OptionalParams
import session.UserSession
import app.ui.base.mapResult
import app.util.newJsonObject
import au.com.dortelio.ui.childdetail.ChildDetailViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Uploads a child's picture, then updates the child record with the uploaded picture. */
class UploadChildPictureAction(
  private val viewModel: ChildDetailViewModel,
  private val pictureKey: String,
  private val childId: String,
  @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

  override suspend operator fun invoke(scope: CoroutineScope) {
    val flow = viewModel.mutableLoading
    // Emits the started state before either request, so the loading stream covers both the upload
    // and the update.
    flow.emit(OptionalParams(true))
    val centreId = UserSession.centreId()
    val userId = UserSession.userId()
    val token = UserSession.token()
    val appKey = UserSession.appKey()
    val formService = viewModel.repository
    val uploadedUrl = formService.submitForm(appKey, childId, "children", pictureKey)
    // An empty URL means the upload failed
    if (uploadedUrl.isEmpty()) {
      // Ends with the upload-failure message and skips the record update.
      flow.emit(OptionalParams(false, false, StringResources.upload_fails, null, null, 0))
      return
    }
    val apiClient = viewModel.timeTracker
    val body = apiClient.newJsonObject()
    body.addProperty("Id", childId)
    body.addProperty("Token", token)
    body.addProperty("UserId", userId)
    // buildPicture yields the request JSON from the uploaded URL and centre id, and the
    // credentials object is then nested under "child".
    val json = JsonHelper.buildPicture(body, "Picture", uploadedUrl, "CentreId", centreId)
    json.add("child", body)
    val service = apiClient.apiService as ApiService
    val syncCall = service.syncJson { JsonSyncCall(service, json) }
    // Maps the update's result into the same loading stream the upload used.
    viewModel.mapResult(flow, syncCall)
  }
}
