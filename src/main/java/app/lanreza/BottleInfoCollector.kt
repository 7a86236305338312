package app.lanreza

import au.com.dortelio.ui.bottlesdetail.LanreZaViewModel
import app.ui.base.mapResult
import app.result.OptionalParams

/**
 * Maps bottleInfoFlow with the given optional parameters, matching collectBottleStatus.
 */
internal suspend fun LanreZaViewModel.collectBottleInfo(body: OptionalParams) =
    mapResult(mutableDetailState, body)
