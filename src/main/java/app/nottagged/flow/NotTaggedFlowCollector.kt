package app.nottagged.flow

import app.result.OptionalParams
import app.ui.base.collectImpl
import au.com.dortelio.ui.nottagged.NotTaggedViewModel

/**
 * Forwards each emitted value into mutableState through the shared collectImpl.
 */
internal suspend fun NotTaggedViewModel.collectNotTagged(value: OptionalParams) {
    collectImpl(mutableState, value)
}
