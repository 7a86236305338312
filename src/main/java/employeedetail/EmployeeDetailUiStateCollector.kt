package employeedetail

import app.model.Employee
import au.com.dortelio.ui.employeedetails.EmployeeDetailsViewModel
import app.ui.base.mapResult
import app.result.OptionalParams

/**
 * Feeds each employee result into _uiState through mapResult; a null input is passed on as
 * it is.
 */
public class EmployeeDetailUiStateCollector(
  private val viewModel: EmployeeDetailsViewModel,
) : suspend (OptionalParams?) -> Unit {
  override suspend fun invoke(`it`: OptionalParams?) {
    mapResult(viewModel, viewModel._uiState,
        `it`)
  }
}
