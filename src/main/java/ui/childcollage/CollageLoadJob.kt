/*
 * Called like a function, it passes each input through mapResult into the collage view model's
 * mutableState.
 */
package ui.childcollage

import app.result.OptionalParams
import app.ui.base.mapResult
import au.com.dortelio.ui.childrencollage.CollageViewModel

class CollageLoadJob(private val model: CollageViewModel) {
    suspend operator fun invoke(input: OptionalParams) {
        mapResult(model, model.mutableState, input)
    }
}
