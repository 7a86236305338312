/*
 * Suspend function object that passes each optional-params result, null included, to mapResult
 * with the view model's mutableState as the target.
 */
package medicationdetail

import au.com.dortelio.ui.medicationdetail.MedicationDetailViewModel
import app.ui.base.mapResult
import app.result.OptionalParams

public class MedicationDetailStateCollector(
  private val viewModel: MedicationDetailViewModel,
) : suspend (OptionalParams?) -> Unit {
  override suspend fun invoke(`it`: OptionalParams?) {
    mapResult(viewModel,
        viewModel.mutableState, `it`)
  }
}
