package app.dormevia

import app.model.OptionalParams
import app.resources2.StringResources
import au.com.dortelio.domain.model.OutComeModel
import au.com.dortelio.ui.dormevia.DormeViaViewModel

/**
 * Same flow as the KBC loader but for the pillar outcomes, which carry only a title and no icon.
 */
internal class PillarOutcomesLoader(
    private val viewModel: DormeViaViewModel,
    private val selectedOutcomes: List<OutComeModel>?
) {
    suspend fun load() {
        viewModel.mutableTags.emit(OptionalParams(isEnabled = true))

        val tags = mutableListOf<OutComeModel>()
        val app = viewModel.application
        OutComeModel(
            outcome = app.getString(StringResources.pillar_self_identity)
        ).also { tags.add(it) }

        OutComeModel(
            outcome = app.getString(StringResources.pillar_community_culture)
        ).also { tags.add(it) }

        OutComeModel(
            outcome = app.getString(StringResources.pillar_creative)
        ).also { tags.add(it) }

        OutComeModel(
            outcome = app.getString(StringResources.pillar_exploration)
        ).also { tags.add(it) }

        OutComeModel(
            outcome = app.getString(StringResources.pillar_mind_and_body)
        ).also { tags.add(it) }

        OutComeModel(
            outcome = app.getString(StringResources.pillar_thinking_skills)
        ).also { tags.add(it) }

        OutComeModel(
            outcome = app.getString(StringResources.pillar_scholastics)
        ).also { tags.add(it) }


        // handle selected tags
        selectedOutcomes?.forEach { selectedTag ->
            for (tag in tags) {
                // Selection is matched on the localized title, so titles must stay unique and
                // unchanged across saves.
                if (selectedTag.outcome == tag.outcome) {
                    tag.isSelected = true

                    break
                }
            }
        }
        // Emitted only after the selection pass, so the payload already reflects prior choices.
        viewModel.mutableTags.emit(OptionalParams(payload = tags))
    }
}
