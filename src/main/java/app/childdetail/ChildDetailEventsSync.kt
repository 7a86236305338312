/*
 * Routes an ApiResult into the view model's events stream via mapResult; being a suspend
 * (ApiResult) -> Unit, it can be passed directly as a callback.
 */
package app.childdetail

import app.result.ApiResult
import app.ui.base.mapResult
import au.com.dortelio.ui.childdetail.ChildDetailViewModel
import kotlin.coroutines.Continuation

/** Pushes a result into [ChildDetailViewModel.mutableEvents]. */
class ChildDetailEventsSync(
  private val viewModel: ChildDetailViewModel,
  @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ApiResult) -> Unit {

  override suspend operator fun invoke(result: ApiResult) {
    viewModel.mapResult(viewModel.mutableEvents, result)
  }
}
