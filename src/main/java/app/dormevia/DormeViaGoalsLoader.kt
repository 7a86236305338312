package app.dormevia

import app.result.ObjectParams
import session.UserSession
import au.com.dortelio.domain.model.OutComeModel
import au.com.dortelio.entity.GarnoToEntity
import au.com.dortelio.ui.dormevia.DormeViaViewModel

class DormeViaGoalsLoader(
    private val viewModel: DormeViaViewModel,
    private val tagsText: String,
    private val outcomes: List<OutComeModel>?,
) {

    suspend operator fun invoke() {

        // Emitted before the request so observers see the loading flag while getChildGoals runs.
        viewModel.mutableTags.emit(
            aniline.UiState(isEnabled = true)
        )

        when (
            val result = with(UserSession) {

                // tagsText is split on commas without trimming, so "a, b" passes " b" as an id; an
                // empty tagsText yields one empty id.
                viewModel.preferences.getChildGoals(
                    token = getToken(),
                    centreId = getCentreId(),
                    staffId = getStaffId(),
                    childIds = tagsText.split(",")
                )
            }
        ) {

            is ObjectParams -> {

                val models = ArrayList<OutComeModel>()

                (result.optionalValue as List<GarnoToEntity>?)?.forEach { goal ->

                    val outcome = outcomes?.firstOrNull {
                        // Matching is by id only; when outcomes is null no goal has a linked
                        // outcome, so only "In Progress" goals survive.
                        it.id == goal.id
                    }

                    // Completed or archived goals are only kept when already linked to an outcome
                    val dimmed = outcome != null &&
                            (goal.status.equals("Completed", ignoreCase = true) ||
                                    goal.status.equals("Archived", ignoreCase = true))

                    // Status checks ignore case, so "in progress" and "COMPLETED" are treated the
                    // same as their title-case forms.
                    if (
                        goal.status.equals("In Progress", ignoreCase = true) ||
                        dimmed
                    ) {
                        // Each model starts from a default OutComeModel, and only id and the
                        // "title (child)" label are copied in.
                        models += OutComeModel().run {

                            copy(
                                id = goal.id,
                                outcome = "${goal.title} (${goal.child})"
                            ).also { model ->

                                model.isEnabled = dimmed
                                // Selection is carried over from the matching outcome; goals
                                // without a match start unselected.
                                model.isSelected =
                                    outcome?.isSelected == true
                            }
                        }
                    }
                }

                // An empty list is emitted when the payload is null or no goal qualifies, so the
                // loading state is still replaced.
                viewModel.mutableTags.emit(
                    aniline.UiState(
                        payload = models
                    )
                )

                // Returns after the success emission so only one final state follows the loading
                // state.
                return
            }

            else -> {

                // Any non-object result reports its name as the label, leaving payload unset.
                viewModel.mutableTags.emit(
                    aniline.UiState(
                        label = result.optionalName
                    )
                )
            }
        }
    }
}
