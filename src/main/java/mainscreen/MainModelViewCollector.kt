/*
 * Forwards each result into the view's mutableUser through mapResult.
 */
package mainscreen

import app.ui.base.mapResult

import au.com.dortelio.ui.main.MainModelView
import app.ui.base.ResultStateViewModel
import app.result.OptionalParams

suspend fun mainModelViewCollector(view: MainModelView, item: OptionalParams) {
    mapResult(view, view.mutableUser, item)
}
