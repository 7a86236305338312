/*
 * Looks a book up by ISBN and turns the first usable entry of the JSON reply into a LibraryModel.
 * It emits EmptyParams first, then one outcome: the book as ObjectParams or an IdNameParams error.
 * lookUpBook wires this into an AddLibraryItemViewModel by running load inside a flow and handing
 * every emission to an AddLibraryItemCollector.
 */
package app.sync

import androidx.lifecycle.viewModelScope
import app.library.AddLibraryItemCollector
import app.remote.threeStringCallB
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.JsonBodyHandler
import app.result.ObjectParams
import app.resources2.StringResources
import au.com.dortelio.domain.model.LibraryModel
import au.com.dortelio.ui.library.add.AddLibraryItemViewModel
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class OpenLibraryBookLookup(
    private val isbn: String,
    private val bookService: AccountLoader,
) {
    suspend fun load(collector: FlowCollector<JsonBodyHandler<LibraryModel>>) {
        collector.emit(EmptyParams())
        // The key is prefixed, so isbn "123" is requested as "ISBN:123", and the reply is then
        // searched for keys with the same prefix.
        val jsonElement =
            bookService.repository.api.safeApiCall { bookService.repository.api.threeStringCallB("ISBN:$isbn", "details", "json") }
        when (jsonElement) {
            // On a failed call only the code is passed on; the error slot is null.
            !is ObjectParams -> {
                collector.emit(
                    IdNameParams(jsonElement.code, null)
                )
                return
            }

            is ObjectParams -> {
                // A successful reply that is not a JSON object, such as an array, gets the generic
                // try-again message.
                if (jsonElement.data !is JsonObject) {
                    collector.emit(
                        IdNameParams(StringResources.error_try_again, null)
                    )
                    return
                }
                // The first "ISBN:" entry that parses into a book wins; broken entries are skipped
                val data = jsonElement.data as JsonObject
                for (key in data.keySet())
                    if (key.startsWith("ISBN:"))
                        // A missing or wrongly typed entry, details, authors or covers value
                        // throws here, and the catch moves on to the next key.
                        try {
                            val dataBook: JsonObject = data.getAsJsonObject(key)
                            val dataIsbn: JsonObject = dataBook.getAsJsonObject("details")

                            val dataAuthor: JsonArray? = dataIsbn.getAsJsonArray("authors")
                            val dataCover: JsonArray? = dataIsbn.getAsJsonArray("covers")
                            // Only the first author's name is used; no authors, or a first author
                            // without a name, gives an empty string.
                            val author: String =
                                if (dataAuthor != null && dataAuthor.size() > 0)
                                    dataAuthor[0].asJsonObject["name"]?.asString.orEmpty()
                                else ""

                            // The cover address is built from the first cover id; with no covers
                            // the thumbnail stays empty.
                            val thumbnail =
                                if (dataCover != null && dataCover.size() > 0)
                                    "https://covers.openlibrary.org/b/id/${dataCover[0].asBigInteger}-L.jpg"
                                else ""
                            val book = LibraryModel()
                            // The mask keeps the empty book's id, picture, status, user and review.
                            val newBook = LibraryModel.copy(
                                book,
                                isbn,
                                dataIsbn["title"]?.asString.orEmpty(),
                                dataIsbn["description"]?.asString.orEmpty(),
                                author,
                                thumbnail,
                                dataBook["bib_key"]?.asString.orEmpty(),
                                book.userId,
                                3713
                            )

                            collector.emit(
                                ObjectParams(newBook)
                            )
                            return
                        } catch (e: Exception) {
                            continue
                        }
                // Reached when no key starts with "ISBN:" or every such entry threw.
                collector.emit(
                    IdNameParams(StringResources.error_try_again, null)
                )
            }
        }
    }
}

/** Looks the ISBN up in the view model's scope; the book found fills the screen (uiState). */
fun AddLibraryItemViewModel.lookUpBook(isbn: String) {
    // The flow is cold until launchIn starts it in viewModelScope, so it is cancelled along with
    // the view model. Each emission goes to a new AddLibraryItemCollector built on this view
    // model.
    flow<JsonBodyHandler<LibraryModel>> { OpenLibraryBookLookup(isbn, repository).load(this) }
        .onEach { AddLibraryItemCollector(this).collect(it) }
        .launchIn(viewModelScope)
}
