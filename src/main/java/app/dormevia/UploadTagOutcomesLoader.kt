/*
 * Fetches the user's upload tags for the current centre, maps them to a model, optionally attaches
 * two fixed tag lists, and publishes the result through viewModel.mutableOutcomes. It first emits
 * a value whose leading flag is true, then exactly one final value. That final value holds an
 * error string if the call succeeds with no entity, the result's optionalName if the call does not
 * return ObjectParams, and the model otherwise. The eight aboriginal-ways tags are added only when
 * their shared preference is set, and the five cup tags only when PrefDefaults enables them. Each
 * list gets its isSelected marks from the matching selection argument before it is stored on the
 * model.
 */
package app.dormevia

import app.mapper.toModel
import app.model.OptionalParams
import app.resources2.Drawable2
import app.resources2.StringResources
import app.result.ObjectParams
import session.UserSession
import au.com.dortelio.domain.model.OutComeModel
import au.com.dortelio.entity.UploadTagEntity
import au.com.dortelio.ui.dormevia.DormeViaViewModel
import app.ui.util.PrefDefaults
import app.ui.util.ViewUtils
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * groupNames is forwarded to groupData. boomerangSelected and cupSelected each mark tags only in
 * their own list and are never mixed, so a cup title placed in boomerangSelected selects nothing.
 */
internal class UploadTagOutcomesLoader(
    private val viewModel: DormeViaViewModel,
    private val groupNames: Array<String>,
    private val boomerangSelected: List<OutComeModel>?,
    private val cupSelected: List<OutComeModel>?
,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.mutableOutcomes.emit(OptionalParams(true, false, null, null, null, 30))

        // safeApiCall wraps getTags, which is called with the session's centre id, user id and
        // token. Any result that is not ObjectParams falls to the else branch. That branch emits
        // result.optionalName in the fourth slot, no data, and a last argument of 23.
        when (val result = viewModel.preferences.safeApiCall {
            viewModel.preferences.getTags(UserSession.getCentreId(), UserSession.getUserId(), UserSession.getToken())
        }) {
            is ObjectParams -> {
                // A successful result with no entity ends loading with an error code, as no tags
                // can be shown.
                val uploadTagEntity =
                    result.optionalValue as UploadTagEntity?
                        ?: return viewModel.mutableOutcomes.emit(OptionalParams(false, false, StringResources.error_try_again, null, null, 0))
                // groupData is applied with every element of groupNames spread as varargs before
                // toModel runs, so the mapping reads the entity after this call. An empty array
                // passes no names.
                uploadTagEntity.groupData(*groupNames)
                val data = uploadTagEntity.toModel()

                // Aboriginal way
                if (ViewUtils.prefs
                        ?.getBoolean("PREF_CONFIG_UPLOAD_TAG_ABORIGINAL_WAY", false)
                        ?: false
                ) {
                    // This block is reached only when ViewUtils.prefs is non-null and holds true
                    // under PREF_CONFIG_UPLOAD_TAG_ABORIGINAL_WAY. A null prefs or a missing key
                    // counts as false and leaves data.aboriginalWays as toModel produced it.
                    val tagAType = mutableListOf<OutComeModel>()

                    // This local helper returns the application on each call and is used only to
                    // look up the eight strings below.
                    fun getAType() = viewModel.application

                    tagAType.add(
                        outcomeTag(
                            outcome = getAType().getString(
                                StringResources.boomerang_story_sharing
                            )
                        )
                    )
                    tagAType.add(
                        outcomeTag(
                            outcome = getAType().getString(
                                StringResources.boomerang_learning_map
                            )
                        )
                    )
                    tagAType.add(
                        outcomeTag(
                            outcome = getAType().getString(
                                StringResources.boomerang_non_verbal
                            )
                        )
                    )
                    tagAType.add(
                        outcomeTag(
                            outcome = getAType().getString(
                                StringResources.boomerang_sym_and_image
                            )
                        )
                    )
                    tagAType.add(
                        outcomeTag(
                            outcome = getAType().getString(
                                StringResources.boomerang_land_links
                            )
                        )
                    )
                    tagAType.add(
                        outcomeTag(
                            outcome = getAType().getString(
                                StringResources.boomerang_non_linear
                            )
                        )
                    )
                    tagAType.add(
                        outcomeTag(
                            outcome = getAType().getString(
                                StringResources.boomerang_deconstruct
                            )
                        )
                    )
                    tagAType.add(
                        outcomeTag(
                            outcome = getAType().getString(
                                StringResources.boomerang_community
                            )
                        )
                    )

                    // The == true comparison treats a null list like an empty one, and smart cast
                    // then lets forEach run on boomerangSelected without a null check. For
                    // example, a selected entry titled with the boomerang_land_links string marks
                    // the fifth tag, and break keeps it to one mark per entry.
                    if (boomerangSelected?.isNotEmpty() == true) {
                        boomerangSelected.forEach { selectedTag ->
                            for (tag in tagAType) {
                                if (selectedTag.outcome == tag.outcome) {
                                    tag.isSelected = true

                                    break
                                }
                            }
                        }
                    }
                    // The list is assigned after marking, so the model receives the eight tags
                    // with their selections already set.
                    data.aboriginalWays = tagAType
                }

                // Cup tags
                if (PrefDefaults.isPhoenixCupEnabled()) {
                    // This gate is independent of the preference gate above, so data may end up
                    // with both lists, one of them, or neither. Each cup tag also carries a
                    // localized description and its own drawable.
                    val tagCup = mutableListOf<OutComeModel>()

                    fun getCup() = viewModel.application

                    tagCup.add(
                        outcomeTag(
                            outcome = getCup().getString(
                                StringResources.cup_mastery
                            ),
                            description = getCup().getString(
                                StringResources.cup_mastery_des
                            ),
                            resId = Drawable2.ic_cup_mastery
                        )
                    )
                    tagCup.add(
                        outcomeTag(
                            outcome = getCup().getString(
                                StringResources.cup_safety
                            ),
                            description = getCup().getString(
                                StringResources.cup_safety_des
                            ),
                            resId = Drawable2.ic_cup_safety
                        )
                    )
                    tagCup.add(
                        outcomeTag(
                            outcome = getCup().getString(
                                StringResources.cup_freedom
                            ),
                            description = getCup().getString(
                                StringResources.cup_freedom_des
                            ),
                            resId = Drawable2.ic_cup_freedom
                        )
                    )
                    tagCup.add(
                        outcomeTag(
                            outcome = getCup().getString(
                                StringResources.cup_connection
                            ),
                            description = getCup().getString(
                                StringResources.cup_connection_des
                            ),
                            resId = Drawable2.ic_cup_connection
                        )
                    )
                    tagCup.add(
                        outcomeTag(
                            outcome = getCup().getString(
                                StringResources.cup_fun
                            ),
                            description = getCup().getString(
                                StringResources.cup_fun_des
                            ),
                            resId = Drawable2.ic_cup_fun
                        )
                    )

                    // Matching works as for the boomerang list, by title only. Description and
                    // drawable play no part, and titles are checked against the five cup tags
                    // alone.
                    if (cupSelected?.isNotEmpty() == true) {
                        cupSelected.forEach { selectedTag ->
                            for (tag in tagCup) {
                                if (selectedTag.outcome == tag.outcome) {
                                    tag.isSelected = true

                                    break
                                }
                            }
                        }
                    }
                    // This replaces whatever phoenixCups value toModel set, but only when the gate
                    // is open.
                    data.phoenixCups = tagCup
                }
                // The success emission carries the model as data with no error, whether or not
                // either optional list was added.
                viewModel.mutableOutcomes.emit(OptionalParams(false, false, null, null, data, 15))
            }

            else -> viewModel.mutableOutcomes.emit(OptionalParams(false, false, null, result.optionalName, null, 23))
        }
    }
}
