/*
 * Collects each OptionalParams emission and forwards it unchanged to mapResult, together with the
 * settings view model and its mutableDialogState.
 */
package app.setting

import app.ui.base.mapResult

import au.com.dortelio.ui.setting.SettingViewModel
import app.ui.base.ResultStateViewModel
import kotlinx.coroutines.flow.FlowCollector
import app.result.OptionalParams

class CollectDialogState(
    private val viewModel: SettingViewModel
) : FlowCollector<OptionalParams> {
    override suspend fun emit(value: OptionalParams) {
        mapResult(viewModel,viewModel.mutableDialogState , value)
    }
}
