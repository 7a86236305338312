/*
 * Both properties are getters that ask PrefDefaults on each read and keep no stored value.
 */
package app.ui.util

/** The package-gated features the listing screen offers, as PrefDefaults decides them. */
object FeatureConfig {
    @JvmStatic
    val isMedicationReportEnabled: Boolean get() = PrefDefaults.isMedicationReportEnabled()

    @JvmStatic
    val isFormBuilderEnabled: Boolean get() = PrefDefaults.isFormBuilderEnabled()
}
