/*
 * Sends a new library book to the server and reports each stage through an emit callback. The
 * suspend function first emits EmptyParams. It then wraps the book fields in a JSON body under
 * "item" and runs addLibraryItem through safeApiCall. Last, it emits either an IdNameParams with
 * the failure's name or an ObjectParams saying whether the response's result is "added". The
 * view-model extension launches this in viewModelScope with values from UserSession and passes
 * each emitted value to a collector.
 */
package app.sync

import androidx.lifecycle.viewModelScope
import app.library.AddLibraryItemStateCollector
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import app.result.OptionalParams
import au.com.dortelio.entity.BaseEntity
import au.com.dortelio.ui.library.add.AddLibraryItemViewModel
import com.google.gson.JsonObject
import kotlinx.coroutines.launch
import session.UserSession

suspend fun addBook(
  syncRepository: SyncRepository,
  centreId: String,
  userId: String,
  token: String,
  centre: String,
  title: String,
  picture: String,
  author: String,
  description: String,
  isbn: String,
  emit: suspend (Any) -> Unit
) {
  // This is emitted before the request is built, so a collector gets it ahead of the outcome.
  emit(EmptyParams())

  val requestBody = JsonObject().apply {
    addProperty("UserId", userId)
    addProperty("Token", token)
    addProperty("Centre", centre)
    addProperty("CentreId", centreId)
    addProperty("Title", title)
    addProperty("Picture", picture)
    addProperty("Author", author)
    addProperty("Description", description)
    addProperty("Isbn", isbn)
  }

  val item = JsonObject().apply {
    add("item", requestBody)
  }

  val result = syncRepository.source.safeApiCall { syncRepository.source.addLibraryItem(item) }
  // Any result from safeApiCall that is not ObjectParams counts as a failure, and only its name is
  // passed on.
  if (result !is ObjectParams)
    emit(IdNameParams(null, result.name))
  else {
    // A null entity or any result text other than "added" leads to ObjectParams(false).
    val entity = result.value as BaseEntity?
    emit(ObjectParams(entity?.result == "added"))
  }
}

/** Adds the book for the signed-in user in the view model's scope; the result goes to events. */
fun AddLibraryItemViewModel.addBook(title: String, picture: String, author: String, description: String, isbn: String) {
    viewModelScope.launch {
        // Each emitted value is cast to OptionalParams and handed to a new
        // AddLibraryItemStateCollector built for this view model.
        addBook(
            addItemUseCase, UserSession.getCentreId(), UserSession.getUserId(), UserSession.getToken(),
            UserSession.getCentreName(), title, picture, author, description, isbn
        ) { AddLibraryItemStateCollector(this@addBook).collect(it as OptionalParams) }
    }
}
