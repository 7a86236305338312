package medicationdetail

import au.com.dortelio.domain.model.MedicationEditModel
import au.com.dortelio.ui.medicationdetail.MedicationDetailViewModel
import app.ui.base.ResultStateViewModel
import app.result.OptionalParams

/**
 * Feeds each medication edit result into mutableState through mapResult; a null input is passed on
 * as it is.
 */
public class MedicationDetailStateCollector(
  private val viewModel: MedicationDetailViewModel,
) : suspend (OptionalParams<MedicationEditModel>?) -> Unit {
  override suspend fun invoke(`it`: OptionalParams<MedicationEditModel>?) {
    ResultStateViewModel.mapResult<MedicationEditModel>(viewModel,
        viewModel.mutableState, `it`)
  }
}
