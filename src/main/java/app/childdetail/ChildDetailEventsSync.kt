package app.childdetail

import app.result.ApiResult
import app.ui.base.mapResult
import au.com.dortelio.ui.childdetail.ChildDetailViewModel

/** Pushes a result into [ChildDetailViewModel.mutableEvents]. */
class ChildDetailEventsSync(
  private val viewModel: ChildDetailViewModel
) {

  /**
   * Routes any result into mutableEvents via mapResult, whatever the result's payload type.
   */
  suspend operator fun invoke(result: ApiResult) {
    viewModel.mapResult(viewModel.mutableEvents, result)
  }
}
