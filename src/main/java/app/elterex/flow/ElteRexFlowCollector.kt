package app.elterex.flow

import app.result.OptionalParams
import app.ui.base.collectImpl
import au.com.dortelio.ui.ralbevik.list.ElteRexViewModel

/**
 * Forwards each emitted value into mutableState through the shared collectImpl.
 */
internal suspend fun ElteRexViewModel.collectElteRex(value: OptionalParams) {
    collectImpl(mutableState, value)
}
