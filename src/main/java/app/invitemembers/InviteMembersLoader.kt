package app.invitemembers

import app.result.OptionalParams
import app.ui.base.mapResult
import au.com.dortelio.ui.invitefamilymembers.InviteMembersViewModel
import kotlin.coroutines.Continuation

class InviteMembersLoader(private val viewModel: InviteMembersViewModel, continuation: Continuation<*>?) :
    suspend (OptionalParams) -> Unit {
    /**
     * Hands the input to mapResult, which targets the invite state of the view model.
     */
    override suspend fun invoke(input: OptionalParams) = viewModel.mapResult(viewModel.mutableState, input)
}
