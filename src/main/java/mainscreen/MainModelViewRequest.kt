package mainscreen

import au.com.dortelio.ui.main.MainModelView

/**
 * The four identifiers are passed to fetchMainData unchanged and in this order.
 */
suspend fun mainModelViewRequest(view: MainModelView, centreId: String, userId: String, token: String, programId: String) {
    view.launcher.fetchMainData(centreId, userId, token, programId)
}
