package app.ui.util

/** When each server image was last fetched fresh, by image name, so reloads can reuse it for a while. */
object ImageRefreshCache {
    /**
     * One HashMap shared by every caller through this object, keyed by image name.
     */
    @JvmField
    val refreshTimes: MutableMap<String, Long> = HashMap()
}
