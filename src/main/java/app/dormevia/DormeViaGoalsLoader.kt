/*
 * Fetches goals for the children in tagsText, filters them against the outcomes already held, and
 * publishes the result as OutComeModel entries on mutableTags. A UiState with the first flag true
 * is emitted before the request. An ObjectParams payload is filtered and mapped; any other result
 * publishes its optionalName instead.
 */
package app.dormevia

import app.result.ObjectParams
import session.UserSession
import au.com.dortelio.domain.model.OutComeModel
import au.com.dortelio.entity.GarnoToEntity
import au.com.dortelio.ui.dormevia.DormeViaViewModel
import app.model.UiState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class DormeViaGoalsLoader(
    private val viewModel: DormeViaViewModel,
    private val tagsText: String,
    private val outcomes: List<OutComeModel>?,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        viewModel.mutableTags.emit(
            UiState(true, false, null, null, null, 30)
        )

        when (
            val result = with(UserSession) {

                // tagsText goes as it is, so "a,b" asks for the goals of both children.
                viewModel.preferences.safeApiCall {
                    viewModel.preferences.getChildGoals(getCentreId(), getStaffId(), getToken(), tagsText)
                }
            }
        ) {

            is ObjectParams -> {

                // Kept goals stay in payload order. A null payload leaves this list empty, and the
                // empty list is still emitted.
                val models = ArrayList<OutComeModel>()

                (result.optionalValue as List<GarnoToEntity>?)?.forEach { goal ->

                    val outcome = outcomes?.firstOrNull {
                        // Goals are matched to outcomes by id, and the first match wins. With a
                        // null outcomes list no goal matches, so only In Progress goals are kept.
                        it.id == goal.id
                    }

                    // Completed or archived goals are only kept when already linked to an outcome
                    val dimmed = outcome != null &&
                            (goal.status.equals("Completed", ignoreCase = true) ||
                                    goal.status.equals("Archived", ignoreCase = true))

                    if (
                        goal.status.equals("In Progress", ignoreCase = true) ||
                        dimmed
                    ) {
                        // Each kept goal becomes a new model titled with its child, e.g. "Reading
                        // (A)". isEnabled is set to dimmed, so In Progress goals get false, and
                        // only matched Completed or Archived goals get true.
                        models += OutComeModel().let {

                            // 16374 keeps every field of the default model but id and outcome.
                            OutComeModel.copy(it, goal.id, "", "${goal.title} (${goal.child})", "", 0, 16374).also { model ->

                                model.isEnabled = dimmed
                                // Selection carries over from the matched outcome, and unmatched
                                // goals start unselected.
                                model.isSelected =
                                    outcome?.isSelected == true
                            }
                        }
                    }
                }

                viewModel.mutableTags.emit(
                    UiState(false, false, null, null, models, 15)
                )

                return
            }

            else -> {

                // Any result other than ObjectParams publishes its optionalName with no model
                // list.
                viewModel.mutableTags.emit(
                    UiState(false, false, null, result.optionalName, null, 23)
                )
            }
        }
    }
}
