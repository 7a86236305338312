/*
 * Loads one library entry's details. It signals loading on likeEvents, calls fetchLibraryDetails
 * with the session's centre id, user id, token and centre name plus the default theme's user name,
 * and then either reloads the item or reports the error.
 */
package app.library.details

import au.com.dortelio.ui.library.details.LibraryDetailsViewModel
import model.LoadingParams
import app.result.ObjectParams
import session.UserSession
import app.ui.util.ThemeDefaults

class FetchLibraryDetails(private val viewModel: LibraryDetailsViewModel, private val libraryId: String) {
    suspend operator fun invoke() {
        viewModel.likeEvents.emit(LoadingParams(loading = true))
        val theme = ThemeDefaults.DEFAULT_STYLE
        val result = viewModel.savedStateHandle.fetchLibraryDetails(
            UserSession.getCentreId(),
            UserSession.getUserId(),
            UserSession.getToken(),
            UserSession.getCentreName(),
            theme.getUserName(),
            libraryId
        )
        // Only an ObjectParams result counts as success; any other result has its optionalName
        // emitted as the error, and this method emits nothing further on success.
        if (result is ObjectParams) {
            viewModel.loadItem(libraryId, false)
        } else {
            viewModel.likeEvents.emit(LoadingParams(error = result.optionalName))
        }
    }
}
