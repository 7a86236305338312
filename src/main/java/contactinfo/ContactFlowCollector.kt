/*
 * Each value the flow emits goes, together with the screen's mutableState, to the view model's
 * mapResult extension; the continuation argument is neither stored nor used.
 */
package contactinfo

import app.ui.base.mapResult
import au.com.dortelio.ui.contact.ContactViewModel
import kotlin.coroutines.Continuation

/** Collects the centre's loaded contact details into the contact screen's state. */
class ContactFlowCollector(
    private val viewModel: ContactViewModel,
    continuation: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) = viewModel.mapResult(viewModel.mutableState, result)
}
