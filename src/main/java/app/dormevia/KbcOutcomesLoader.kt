/*
 * Builds the fixed list of twelve KBC outcome tags, each pairing a localized title from the
 * application's strings with a drawable, and publishes it through viewModel.mutableTags.
 * KbcOutcomesLoader is a suspending function of a CoroutineScope, so it must run inside a
 * coroutine. It emits twice: first a value whose leading flag is true and which holds no list,
 * then one whose flag is false and which carries the tags. Between the two emissions, any tag
 * whose title matches an entry of selectedOutcomes is marked selected.
 */
package app.dormevia

import app.model.OptionalParams
import app.resources2.Drawable2
import app.resources2.StringResources
import au.com.dortelio.domain.model.OutComeModel
import au.com.dortelio.ui.dormevia.DormeViaViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * selectedOutcomes is only read here. Only the tags built in invoke get their isSelected changed.
 */
internal class KbcOutcomesLoader(
    private val viewModel: DormeViaViewModel,
    private val selectedOutcomes: List<OutComeModel>?
,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This is emitted before any string lookup, so observers see the list-less value while the
        // tags are built. The final emission below replaces it.
        viewModel.mutableTags.emit(OptionalParams(true, false, null, null, null, 30))

        val tags = mutableListOf<OutComeModel>()
        val app = viewModel.application

        // Order of these additions is the order the tags are emitted in; each pairs a localized
        // title with a drawable resource carried in resId.
        tags.add(
            outcomeTag(
                outcome = app.getString(StringResources.kbc_me_myself),
                resId = Drawable2.imv_kbc_myself
            )
        )
        tags.add(
            outcomeTag(
                outcome = app.getString(StringResources.kbc_art_expression),
                resId = Drawable2.imv_kbc_art_expression
            )
        )
        tags.add(
            outcomeTag(
                outcome = app.getString(StringResources.kbc_kidz_lab),
                resId = Drawable2.imv_kbc_kidz_lab
            )
        )
        tags.add(
            outcomeTag(
                outcome = app.getString(StringResources.kbc_my_five_senses),
                resId = Drawable2.imv_kbc_five_senses
            )
        )
        tags.add(
            outcomeTag(
                outcome = app.getString(StringResources.kbc_build_it),
                resId = Drawable2.imv_kbc_build_it
            )
        )
        tags.add(
            outcomeTag(
                outcome = app.getString(StringResources.kbc_lets_pretend),
                resId = Drawable2.imv_kbc_let_pretend
            )
        )
        tags.add(
            outcomeTag(
                outcome = app.getString(StringResources.kbc_the_word),
                resId = Drawable2.imv_kbc_world_envi
            )
        )
        tags.add(
            outcomeTag(
                outcome = app.getString(StringResources.kbc_active_healthy_bodies),
                resId = Drawable2.imv_kbc_healthy_bodies
            )
        )
        tags.add(
            outcomeTag(
                outcome = app.getString(StringResources.kbc_letters_words),
                resId = Drawable2.imv_kbc_letters
            )
        )

        // The last three tags are appended through also, which adds the same object that tags.add
        // would. They become entries ten to twelve of the list.
        outcomeTag(
            outcome = app.getString(StringResources.kbc_numbers),
            resId = Drawable2.imv_kbc_number
        ).also { tags.add(it) }

        outcomeTag(
            outcome = app.getString(StringResources.kbc_rhythm),
            resId = Drawable2.imv_kbc_rhythm
        ).also { tags.add(it) }

        outcomeTag(
            outcome = app.getString(StringResources.kbc_my_connections),
            resId = Drawable2.imv_kbc_connections
        ).also { tags.add(it) }


        // handle selected tags
        selectedOutcomes?.forEach { selectedTag ->
            for (tag in tags) {
                // Matching uses the localized title string, so a selected outcome whose title
                // differs from the current text matches nothing. For example, a selected outcome
                // titled with the kbc_rhythm string sets isSelected on the eleventh tag, and break
                // then stops the search. A title that matches no tag changes nothing, and a null
                // selectedOutcomes skips marking entirely.
                if (selectedTag.outcome == tag.outcome) {
                    tag.isSelected = true

                    break
                }
            }
        }
        // This carries the full list in display order whether or not any tag was selected.
        // Unmatched tags keep the isSelected value that outcomeTag gave them.
        viewModel.mutableTags.emit(OptionalParams(false, false, null, null, tags, 15))
    }
}
