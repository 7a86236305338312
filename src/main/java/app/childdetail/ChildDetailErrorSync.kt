/*
 * Routes an ApiResult into the child detail view model's error stream by handing both to the
 * shared mapResult helper.
 */
package app.childdetail

import app.result.ApiResult
import app.ui.base.mapResult
import au.com.dortelio.ui.childdetail.ChildDetailViewModel

/** Pushes a result into [ChildDetailViewModel.mutableError]. */
class ChildDetailErrorSync(
  private val viewModel: ChildDetailViewModel
) {

  suspend operator fun invoke(result: ApiResult) {
    viewModel.mapResult(viewModel.mutableError, result)
  }
}
