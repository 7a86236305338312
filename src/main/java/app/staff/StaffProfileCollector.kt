package app.staff

import app.result.OptionalParams
import app.ui.base.mapResult
import au.com.dortelio.ui.staffprofile.StaffProfileViewModel

suspend fun StaffProfileCollector(viewModel: StaffProfileViewModel, it: OptionalParams) {
    // Sends the result into BUNDLE_COLOR_LIGHTER, the state its observers read.
    mapResult(
        viewModel,
        viewModel.BUNDLE_COLOR_LIGHTER,
        it
    )
}
