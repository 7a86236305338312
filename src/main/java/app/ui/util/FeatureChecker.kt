/*
 * Each function asks PrefDefaults on every call, so a changed preference shows at once; nothing is
 * cached here.
 */
package app.ui.util

/** The package-gated features the task list shows, as PrefDefaults decides them. */
object FeatureChecker {
    @JvmStatic
    fun isStaffDiaryEnabled(): Boolean = PrefDefaults.isStaffDiaryEnabled()

    @JvmStatic
    fun isRosteringEnabled(): Boolean = PrefDefaults.isRosteringEnabled()

    /** Injury reports. */
    @JvmStatic
    fun isGalneZaEnabled(): Boolean = PrefDefaults.isIncidentReportEnabled()
}
