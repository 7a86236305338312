package app.lanreza

import au.com.dortelio.ui.bottlesdetail.LanreZaViewModel
import app.ui.base.mapResult
import app.result.OptionalParams

/**
 *  Used to collect bottle status
 */
suspend fun LanreZaViewModel.collectBottleStatus(body: OptionalParams) =
    mapResult(mutableDeleteState, body)
