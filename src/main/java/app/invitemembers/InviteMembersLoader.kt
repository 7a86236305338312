package app.invitemembers

import app.result.OptionalParams
import app.ui.base.mapResult
import au.com.dortelio.ui.invitefamilymembers.InviteMembersViewModel

class InviteMembersLoader(private val viewModel: InviteMembersViewModel) {
    /**
     * Hands the input to mapResult, which targets the email address state of the view model.
     */
    suspend fun load(input: OptionalParams) = viewModel.mapResult(viewModel.getEmailAddressState, input)
}
