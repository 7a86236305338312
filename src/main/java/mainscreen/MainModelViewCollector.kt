package mainscreen

import au.com.dortelio.ui.main.MainModelView
import app.ui.base.ResultStateViewModel
import result.OptionalParams

/**
 * Routes each item into the view's mutableUser through the shared mapResult.
 */
suspend fun mainModelViewCollector(view: MainModelView, item: OptionalParams) {
    ResultStateViewModel.mapResult(view, view.mutableUser, item)
}
