/*
 * Passes the input to mapResult together with this view model's create-result holder.
 */
package postview.tasks

import au.com.dortelio.ui.view.postview.PostViewModel
import app.ui.base.mapResult
import app.result.OptionalParams

suspend fun PostViewModel.PostViewLoadJ(input: OptionalParams) {
    mapResult(mutableCreateResult, input)
}
