/*
 * Passes the input to mapResult together with this view model's edit-result holder.
 */
package postview.tasks

import au.com.dortelio.ui.view.postview.PostViewModel
import app.ui.base.mapResult
import app.result.OptionalParams

suspend fun PostViewModel.PostViewLoadP(input: OptionalParams) {
    mapResult(mutableEditResult, input)
}
