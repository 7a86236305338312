package app.publicmode

import app.result.OptionalParams
import app.ui.base.mapResult
import au.com.dortelio.ui.publicmode.PublicModeViewModel
import kotlin.coroutines.Continuation
import results.ResultCollector

/**
 * Routes every result for this view model through its single channel.
 */
internal suspend fun PublicModeViewModel.collectPublicMode(value: OptionalParams) {
    mapResult(channel, value)
}

/**
 * The collector verifyCode hands each login result to, routing it through the single channel. The
 * unused continuation is the coroutine-lambda form the view model builds it in.
 */
class PublicModeCollector(model: PublicModeViewModel, completion: Continuation<Any?>?) :
    ResultCollector(model, model.channel)
