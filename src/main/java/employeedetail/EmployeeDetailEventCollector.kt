package employeedetail

import au.com.dortelio.ui.employeedetails.EmployeeDetailsViewModel
import app.ui.base.mapResult
import app.result.OptionalParams

/**
 * Feeds Unit-typed event results into _events; only the outcome matters, not a payload.
 */
public class EmployeeDetailEventCollector(
  private val viewModel: EmployeeDetailsViewModel,
) : suspend (OptionalParams?) -> Unit {
  override suspend fun invoke(`it`: OptionalParams?) {
    mapResult(viewModel, viewModel._events, `it`)
  }
}
