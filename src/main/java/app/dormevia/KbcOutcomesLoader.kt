package app.dormevia

import app.model.OptionalParams
import app.resources2.Drawable2
import app.resources2.StringResources
import au.com.dortelio.domain.model.OutComeModel
import au.com.dortelio.ui.dormevia.DormeViaViewModel

/**
 * Builds the fixed list of KBC outcome tags, marks those already chosen, and publishes it through
 * the view model's tag flow.
 */
internal class KbcOutcomesLoader(
    private val viewModel: DormeViaViewModel,
    private val selectedOutcomes: List<OutComeModel>?
) {
    suspend fun load() {
        // Emitted before the list is built so observers see the enabled state first; the finished
        // list follows as a second emission on the same flow.
        viewModel.mutableTags.emit(OptionalParams(isEnabled = true))

        val tags = mutableListOf<OutComeModel>()
        val app = viewModel.application

        // Order of these additions is the order the tags are emitted in; each pairs a localized
        // title with a drawable resource carried in outcomeId.
        tags.add(
            OutComeModel(
                outcome = app.getString(StringResources.kbc_me_myself),
                outcomeId = Drawable2.imv_kbc_myself
            )
        )
        tags.add(
            OutComeModel(
                outcome = app.getString(StringResources.kbc_art_expression),
                outcomeId = Drawable2.imv_kbc_art_expression
            )
        )
        tags.add(
            OutComeModel(
                outcome = app.getString(StringResources.kbc_kidz_lab),
                outcomeId = Drawable2.imv_kbc_kidz_lab
            )
        )
        tags.add(
            OutComeModel(
                outcome = app.getString(StringResources.kbc_my_five_senses),
                outcomeId = Drawable2.imv_kbc_five_senses
            )
        )
        tags.add(
            OutComeModel(
                outcome = app.getString(StringResources.kbc_build_it),
                outcomeId = Drawable2.imv_kbc_build_it
            )
        )
        tags.add(
            OutComeModel(
                outcome = app.getString(StringResources.kbc_lets_pretend),
                outcomeId = Drawable2.imv_kbc_let_pretend
            )
        )
        tags.add(
            OutComeModel(
                outcome = app.getString(StringResources.kbc_the_word),
                outcomeId = Drawable2.imv_kbc_world_envi
            )
        )
        tags.add(
            OutComeModel(
                outcome = app.getString(StringResources.kbc_active_healthy_bodies),
                outcomeId = Drawable2.imv_kbc_healthy_bodies
            )
        )
        tags.add(
            OutComeModel(
                outcome = app.getString(StringResources.kbc_letters_words),
                outcomeId = Drawable2.imv_kbc_letters
            )
        )

        OutComeModel(
            outcome = app.getString(StringResources.kbc_numbers),
            outcomeId = Drawable2.imv_kbc_number
        ).also { tags.add(it) }

        OutComeModel(
            outcome = app.getString(StringResources.kbc_rhythm),
            outcomeId = Drawable2.imv_kbc_rhythm
        ).also { tags.add(it) }

        OutComeModel(
            outcome = app.getString(StringResources.kbc_my_connections),
            outcomeId = Drawable2.imv_kbc_connections
        ).also { tags.add(it) }


        // handle selected tags
        selectedOutcomes?.forEach { selectedTag ->
            for (tag in tags) {
                // Matching is by the localized title text, so a selection saved under another
                // locale or an edited string will not be marked.
                if (selectedTag.outcome == tag.outcome) {
                    tag.isSelected = true

                    // Stops at the first title match; a duplicated title in the list would leave
                    // later copies unselected.
                    break
                }
            }
        }
        // The same tag instances whose isSelected was just set are emitted, so selection state
        // travels with the list.
        viewModel.mutableTags.emit(OptionalParams(payload = tags))
    }
}
