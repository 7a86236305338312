/*
 * Feeds these optional params through mapResult into the model's mutable state.
 */
package belviren

import app.result.OptionalParams
import app.ui.base.mapResult
import au.com.dortelio.ui.belviren.BelviRenViewModel

suspend fun OptionalParams.BelviRenLoadJob(model: BelviRenViewModel) {
    mapResult(model, model.mutableState, this)
}
