package app.menu

import au.com.dortelio.ui.newsletter.NewsletterViewModel
import app.ui.base.mapResult
import app.result.ApiResult

/**
 * Forwards each ApiResult into the view model's mutableState flow through mapResult.
 */
class NewsletterCollector(private val viewModel: NewsletterViewModel) {
    suspend fun invokeSuspend(value: ApiResult) {
      mapResult(viewModel, viewModel.mutableState, value)
    }
}
