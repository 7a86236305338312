/*
 * Builds the list of tagging category labels from stored preference flags and the plan checks in
 * PrefDefaults, then publishes it once on the view model's mutableChildren. Labels are read as
 * strings from the application and appended in a fixed order, each at most once. isBasic removes
 * the principles and milestones entries entirely. For several entries, a premium or premium plus
 * plan unlocks the label; on other plans a separate feature flag must be set. Nothing is emitted
 * until the whole list is built.
 */
package app.dormevia

import app.resources2.StringResources
import app.ui.util.PrefDefaults
import app.ui.util.ViewUtils
import au.com.dortelio.ui.dormevia.DormeViaViewModel
import app.model.UiState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class DormeViaTagsLoader(
    private val viewModel: DormeViaViewModel,
    private val isBasic: Boolean,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        // The order of the appends below is the order of the emitted list. An empty list is still
        // emitted when nothing qualifies.
        val children = mutableListOf<String>()

        // Tagging Learning
        if (
            ViewUtils.prefs?.getBoolean(
                "PREF_CONFIG_UPLOAD_TAG_LEARNING_OUTCOME",
                false
            ) == true
        ) {
            // A null prefs reads as false through the == true check, so every preference-gated
            // entry is dropped when prefs is missing.
            children += viewModel.application.getString(
                StringResources.tagging_learning
            )
        }

        // Tagging Principles
        if (!isBasic) {
            // For example, a non-basic user who is not on a premium plan and has the principles
            // feature flag off gets no principles entry.
            if (
                PrefDefaults.isPremium() ||
                PrefDefaults.isPremiumPlus()
            ) {
                children += viewModel.application.getString(
                    StringResources.tagging_principles
                )
            } else if (
                ViewUtils.prefs?.getBoolean(
                    "PREF_CONFIG_FEATURE_PRINCIPLES_PRACTICE",
                    false
                ) == true
            ) {
                children += viewModel.application.getString(
                    StringResources.tagging_principles
                )
            }
        }

        // NQS
        if (
            ViewUtils.prefs?.getBoolean(
                "PREF_CONFIG_UPLOAD_TAG_NQS",
                false
            ) == true
        ) {
            children += viewModel.application.getString(
                StringResources.tagging_nqs
            )
        }

        // Theorists
        if (
            PrefDefaults.isPremium() ||
            PrefDefaults.isPremiumPlus()
        ) {
            // Unlike principles and milestones, theorists ignores isBasic, so basic mode still
            // shows it on premium plans or when its feature flag is set.
            children += viewModel.application.getString(
                StringResources.tagging_theorists
            )
        } else if (
            ViewUtils.prefs?.getBoolean(
                "PREF_CONFIG_FEATURE_THEORISTS",
                false
            ) == true
        ) {
            children += viewModel.application.getString(
                StringResources.tagging_theorists
            )
        }

        // Milestones
        if (!isBasic) {
            if (
                PrefDefaults.isPremium() ||
                PrefDefaults.isPremiumPlus()
            ) {
                children += viewModel.application.getString(
                    StringResources.tagging_milestones
                )
            } else if (
                ViewUtils.prefs?.getBoolean(
                    "PREF_CONFIG_FEATURE_DEV_MILESTONES",
                    false
                ) == true
            ) {
                children += viewModel.application.getString(
                    StringResources.tagging_milestones
                )
            }
        }

        // MTOP Outcomes
        if (
            ViewUtils.prefs?.getBoolean(
                "PREF_CONFIG_MTOP_OUTCOME",
                false
            ) == true
        ) {

            // The MTOP config flag must be set first, and only then is the plan or feature flag
            // checked, so a premium plan alone does not add this entry.
            if (
                PrefDefaults.isPremium() ||
                PrefDefaults.isPremiumPlus()
            ) {
                children += viewModel.application.getString(
                    StringResources.mtop_outcomes
                )
            } else if (
                ViewUtils.prefs?.getBoolean(
                    "PREF_CONFIG_FEATURE_MTOP",
                    false
                ) == true
            ) {
                children += viewModel.application.getString(
                    StringResources.mtop_outcomes
                )
            }
        }

        // QLD Kindergarten Outcome
        if (
            ViewUtils.prefs?.getBoolean(
                "PREF_CONFIG_QLD_KINDERGARTEN_OUTCOME",
                false
            ) == true
        ) {

            // Uses the same two-level gate as MTOP, with PREF_CONFIG_FEATURE_KINDY_OUTCOMES as the
            // fallback feature flag.
            if (
                PrefDefaults.isPremium() ||
                PrefDefaults.isPremiumPlus()
            ) {
                children += viewModel.application.getString(
                    StringResources.qld_kindergarten_outcome
                )
            } else if (
                ViewUtils.prefs?.getBoolean(
                    "PREF_CONFIG_FEATURE_KINDY_OUTCOMES",
                    false
                ) == true
            ) {
                children += viewModel.application.getString(
                    StringResources.qld_kindergarten_outcome
                )
            }
        }

        // Aboriginal Way
        if (
            ViewUtils.prefs?.getBoolean(
                "PREF_CONFIG_UPLOAD_TAG_ABORIGINAL_WAY",
                false
            ) == true
        ) {
            // The label for this entry comes from boomerang_title rather than from a tagging_
            // resource.
            children += viewModel.application.getString(
                StringResources.boomerang_title
            )
        }

        // Phoenix Cups
        if (PrefDefaults.isPhoenixCupEnabled()) {
            // Phoenix cups depend only on PrefDefaults.isPhoenixCupEnabled, not on prefs flags or
            // the plan.
            children += viewModel.application.getString(
                StringResources.phoenix_cups
            )
        }

        // This is the only emission, with the first two flags false. Unlike the goal loaders, no
        // earlier UiState is sent.
        viewModel.mutableChildren.emit(
            UiState(false, false, null, null, children, 15)
        )
    }
}
