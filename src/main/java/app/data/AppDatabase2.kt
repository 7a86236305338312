package app.data

/**
 * The account repository the login, settings and menu view models work through: the local account
 * store with the login service and the config requests, or the media and daily-info services.
 * Callers cast each part to the type they use.
 */
class AppDatabase2 private constructor(
    @JvmField val accountDao: Any?,
    @JvmField val apiClient: Any?,
    @JvmField val configRepository: Any?,
    @JvmField val formService: Any?,
    @JvmField val dailyInfoService: Any?
) {
    /** The login service, under the name the sync code reads it by. */
    @JvmField
    val client: Any? = apiClient

    /** A custom tab launch waiting for the tabs service: the helper, the context and the URL. */
    @JvmField
    var helper: Any? = null
    @JvmField
    var context: Any? = null
    @JvmField
    var uri: Any? = null

    constructor(accountDao: Any?, apiClient: Any?, configRepository: Any?) :
        this(accountDao, apiClient, configRepository, null, null)

    constructor(formService: Any?, dailyInfoService: Any?) :
        this(null, null, null, formService, dailyInfoService)
}
