/*
 * Routes an ApiResult into the view model's UI state stream via the shared mapResult helper.
 */
package app.childdetail

import app.result.ApiResult
import app.ui.base.mapResult
import au.com.dortelio.ui.childdetail.ChildDetailViewModel
import kotlin.coroutines.Continuation

/** Pushes a result into [ChildDetailViewModel.mutableUiState]. */
class ChildDetailUiStateSync(
  private val viewModel: ChildDetailViewModel,
  @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ApiResult) -> Unit {

  /**
   * Implementing the suspend function type lets callers pass this object as a suspend (ApiResult)
   * -> Unit callback.
   */
  override suspend operator fun invoke(result: ApiResult) {
    viewModel.mapResult(viewModel.mutableUiState, result)
  }
}
