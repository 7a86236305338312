package app.library.listing

import au.com.dortelio.ui.library.listing.LibraryViewModel
import app.ui.base.mapResult
import session.UserSession
import app.model.UiState
import app.ui.util.ThemeDefaults

// Emits the loading state, syncs the library and publishes the result.
class LibrarySyncTask(
    private val viewModel: LibraryViewModel,
    private val lastSyncTime: String
) {

    suspend operator fun invoke() {
        // The loading state goes out before the sync call, so observers see progress while it
        // suspends.
        viewModel.errorsMutable.emit(UiState(true))
        val result = viewModel.libraryRepository.syncLibrary(
            staffId = UserSession.staffId(),
            token = UserSession.token(),
            centreId = UserSession.centreId(),
            deviceId = UserSession.deviceId(),
            sessionKey = ThemeDefaults.DEFAULT_STYLE.sessionKey(),
            lastSyncTime = lastSyncTime
        )
        // The sync result is published through the same errorsMutable flow that carried the
        // loading state.
        mapResult(viewModel, viewModel.errorsMutable, result)
    }
}
