package employeedetail

import au.com.dortelio.domain.model.EmployeeModel
import au.com.dortelio.ui.employeedetails.EmployeeDetailsViewModel
import app.ui.base.mapResult
import app.result.OptionalParams

/**
 * Feeds each employee result into mutableUiState through mapResult; a null input is passed on as
 * it is.
 */
public class EmployeeDetailUiStateCollector(
  private val viewModel: EmployeeDetailsViewModel,
) : suspend (OptionalParams<EmployeeModel>?) -> Unit {
  override suspend fun invoke(`it`: OptionalParams<EmployeeModel>?) {
    mapResult(viewModel, viewModel.mutableUiState,
        `it`)
  }
}
