/*
 * Builds the seven pillar outcome tags from localized strings, with no drawable passed, and
 * publishes the list through viewModel.mutableTags. Tags whose title equals a title in
 * selectedOutcomes are marked selected first. Like the KBC loader, it is a suspending function of
 * a CoroutineScope. It first emits a value with the leading flag true and no list, then one with
 * the flag false that carries the tags.
 */
package app.dormevia

import app.model.OptionalParams
import app.resources2.StringResources
import au.com.dortelio.domain.model.OutComeModel
import au.com.dortelio.ui.dormevia.DormeViaViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class PillarOutcomesLoader(
    private val viewModel: DormeViaViewModel,
    private val selectedOutcomes: List<OutComeModel>?
,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.mutableTags.emit(OptionalParams(true, false, null, null, null, 30))

        val tags = mutableListOf<OutComeModel>()
        val app = viewModel.application
        outcomeTag(
            outcome = app.getString(StringResources.pillar_self_identity)
        ).also { tags.add(it) }

        outcomeTag(
            outcome = app.getString(StringResources.pillar_community_culture)
        ).also { tags.add(it) }

        outcomeTag(
            outcome = app.getString(StringResources.pillar_creative)
        ).also { tags.add(it) }

        outcomeTag(
            outcome = app.getString(StringResources.pillar_exploration)
        ).also { tags.add(it) }

        outcomeTag(
            outcome = app.getString(StringResources.pillar_mind_and_body)
        ).also { tags.add(it) }

        outcomeTag(
            outcome = app.getString(StringResources.pillar_thinking_skills)
        ).also { tags.add(it) }

        outcomeTag(
            outcome = app.getString(StringResources.pillar_scholastics)
        ).also { tags.add(it) }


        // handle selected tags
        selectedOutcomes?.forEach { selectedTag ->
            for (tag in tags) {
                // The first title match wins, and break ends the inner search, so each selected
                // entry costs at most seven comparisons. A null selectedOutcomes leaves every tag
                // as outcomeTag built it.
                if (selectedTag.outcome == tag.outcome) {
                    tag.isSelected = true

                    break
                }
            }
        }
        viewModel.mutableTags.emit(OptionalParams(false, false, null, null, tags, 15))
    }
}
