/*
 * Routes an ApiResult into the view model's mutableLoading stream through the shared mapResult
 * helper, like the error and events syncers.
 */
package app.childdetail

import app.result.ApiResult
import app.ui.base.mapResult
import au.com.dortelio.ui.childdetail.ChildDetailViewModel

/** Pushes a result into ChildDetailViewModel's loading channel. */
class ChildDetailPendingSync(
  private val viewModel: ChildDetailViewModel
) {

  suspend operator fun invoke(result: ApiResult) {
    viewModel.mapResult(viewModel.mutableLoading, result)
  }
}
