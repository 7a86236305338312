package employeedetail

import au.com.dortelio.ui.employeedetails.EmployeeDetailsViewModel
import app.ui.base.mapResult
import app.result.OptionalParams

/**
 * Feeds Unit-typed event results into mutableEvents; only the outcome matters, not a payload.
 */
public class EmployeeDetailEventCollector(
  private val viewModel: EmployeeDetailsViewModel,
) : suspend (OptionalParams<Unit>?) -> Unit {
  override suspend fun invoke(`it`: OptionalParams<Unit>?) {
    mapResult(viewModel, viewModel.mutableEvents, `it`)
  }
}
