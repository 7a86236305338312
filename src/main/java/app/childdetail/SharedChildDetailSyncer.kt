package app.childdetail

import app.result.ApiResult
import app.ui.base.mapResult
import au.com.dortelio.ui.childdetail.ChildDetailSharedViewModel

/** Pushes a result into the shared ChildDetailSharedViewModel's timer channel. */
class SharedChildDetailSyncer(
  private val viewModel: ChildDetailSharedViewModel
) {

  /**
   * Routes any result into mutableTimer on the shared view model rather than the fragment's own
   * view model.
   */
  suspend operator fun invoke(result: ApiResult) {
    viewModel.mapResult(viewModel.mutableTimer, result)
  }
}
