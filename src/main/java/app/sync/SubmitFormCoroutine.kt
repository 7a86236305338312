/*
 * Submits a completed form, first uploading an optional signature bitmap and optional media, and
 * reports each stage through an emit callback. EmptyParams is emitted at the start. If an upload
 * returns an empty value, the media-failure message is emitted and the call ends before the form
 * is sent. The signature text and media URL, or empty strings when skipped, go into a JSON body
 * under "forms" that addForm sends through safeApiCall. The outcome is emitted as IdNameParams or
 * as ObjectParams saying whether result is "added".
 */
package app.sync

import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import app.forms.formDetailsEventCollector
import app.json.buildJsonObject
import app.resources2.StringResources
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import app.result.OptionalParams
import au.com.dortelio.entity.BaseEntity
import au.com.dortelio.ui.forms.details.FormDetailsViewModel
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlinx.coroutines.launch
import session.UserSession

suspend fun submitForm(
  bitmap: Bitmap?,
  imageUploader: ImageUploader,
  mediaName: String,
  usersId: List<String?>?,
  centreId: String,
  userId: String,
  token: String,
  centre: String,
  username: String,
  formId: String,
  jsonObject: JsonArray,
  selectedChildren: JsonArray?,
  emit: suspend (Any) -> Unit
) {
  emit(EmptyParams())

  // This stays empty when no bitmap is given, and the request then carries an empty Signature.
  var signature = ""
  bitmap?.let {
    signature = imageUploader.client.uploadBitmap(it, mediaName)
    if (signature.isEmpty()) {
      val errorMessage = IdNameParams(StringResources.injury_report_media_fails)
      emit(errorMessage)
      return
    }
  }

  var mediaUrl = ""
  // Media upload runs only for a non-empty user list. The view-model call passes null here, so
  // that path skips it.
  if (!usersId.isNullOrEmpty()) {
    val uploadResult = imageUploader.client.uploadMedia(mediaName, true, "", usersId, "")
    if (uploadResult.mediaUrl.isEmpty()) {
      val errorMessage = IdNameParams(StringResources.injury_report_media_fails)
      emit(errorMessage)
      return
    }
    mediaUrl = uploadResult.mediaUrl
  }

  val requestBody = JsonObject().apply {
    addProperty("FormId", formId)
    addProperty("CentreId", centreId)
    addProperty("Centre", centre)
    addProperty("UserId", userId)
    addProperty("Username", username)
    addProperty("Token", token)
    addProperty("MediaUrl", mediaUrl)
    addProperty("Signature", signature)
    // The answers are sent as one JSON string. SelectedChildren stays a nested array and is left
    // out when it is null.
    addProperty("FormResponse", jsonObject.toString())
    selectedChildren?.let { add("SelectedChildren", it) }
  }

  val form = JsonObject().apply {
    add("forms", requestBody)
  }

  val result = imageUploader.session.safeApiCall { imageUploader.session.addForm(form) }
  if (result !is ObjectParams)
    // On failure both the result's id and its name are passed on.
    emit(IdNameParams(result.id, result.name))
  else {
    val entity = result.value as BaseEntity?
    emit(ObjectParams(entity?.result == "added"))
  }
}

/** Sends the form's answers for the signed-in user in the view model's scope; the result goes to saveState. */
fun FormDetailsViewModel.submitForm(formId: String, answers: JsonArray, selectedChildren: JsonArray?, signature: Bitmap?) {
    viewModelScope.launch {
        // formId is passed both as the media name and as the form id. Each emission goes to
        // formDetailsEventCollector.
        submitForm(
            signature, repository, formId, null, UserSession.getCentreId(), UserSession.getUserId(), UserSession.getToken(),
            UserSession.getCentreName(), UserSession.getUserName(), formId, answers, selectedChildren
        ) { formDetailsEventCollector(it as OptionalParams) }
    }
}
