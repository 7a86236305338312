/*
 * Reads the signed-in user's data on demand from one SharedPreferences object that the application
 * assigns to preferences. Every getter goes through pref, which rereads the stored string on each
 * call, so values follow the latest write and nothing is cached. Many functions are aliases that
 * return the same key under another name, and the full-name getters combine the first name and
 * surname through fullName. applyLanguage stands apart: it builds a locale-specific context from a
 * language code.
 */
package session

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.util.Base64
import java.util.Locale

/**
 * The signed-in user's session: the ids, token and names that login saved in the app's
 * preferences, read under the names the screens ask for them by.
 */
object UserSession {

    /** The app's preferences, the same ones as ViewUtils.prefs; the application sets both. */
    @JvmField
    var preferences: SharedPreferences? = null

    /**
     * Returns an empty string both when preferences has not been assigned yet and when the key is
     * absent, so no getter built on it returns null.
     */
    private fun pref(key: String): String = preferences?.getString(key, "") ?: ""

    /**
     * Empty parts are dropped before joining. First name X with surname Y gives "X Y", X with an
     * empty surname gives "X" with no trailing space, and two empty parts give an empty string.
     */
    private fun fullName(): String = listOf(pref("pref_first_name"), pref("pref_surname"))
        .filter { it.isNotEmpty() }.joinToString(" ")

    /**
     * Each property has a custom getter, so every read calls pref again instead of returning a
     * stored copy.
     */
    @JvmStatic val userId: String get() = pref("pref_user_id")
    @JvmStatic val token: String get() = pref("pref_user_tkn")
    @JvmStatic val centreId: String get() = pref("pref_centre_id")
    @JvmStatic val centreName: String get() = pref("pref_centre_name")
    @JvmStatic val username: String get() = pref("pref_username")
    /**
     * userName is the joined full name, while username above is the stored login name; the two
     * differ only by one capital letter.
     */
    @JvmStatic val userName: String get() = fullName()
    @JvmStatic val userType: String get() = pref("pref_user_type")
    /**
     * userRole and userType read the same key, so they return the same value.
     */
    @JvmStatic val userRole: String get() = pref("pref_user_type")
    @JvmStatic val staffName: String get() = fullName()
    /**
     * playgroupId reads the centre id key, so it returns the same value as centreId.
     */
    @JvmStatic val playgroupId: String get() = pref("pref_centre_id")
    @JvmStatic val tvAdministrator: String get() = pref("pref_user_tkn")

    @JvmStatic @JvmName("userIdOf") fun getUserId(): String = userId
    @JvmStatic @JvmName("tokenOf") fun getToken(): String = token
    @JvmStatic @JvmName("centreIdOf") fun getCentreId(): String = centreId
    @JvmStatic @JvmName("centreNameOf") fun getCentreName(): String = centreName
    @JvmStatic @JvmName("userTypeOf") fun getUserType(): String = userType
    @JvmStatic @JvmName("userNameOf") fun getUserName(): String = userName
    @JvmStatic @JvmName("staffNameOf") fun getStaffName(): String = staffName
    @JvmStatic @JvmName("usernameOf") fun getUsername(): String = username
    @JvmStatic @JvmName("userRoleOf") fun getUserRole(): String = userRole

    /**
     * These aliases either lack the get prefix or use a different name, so they do not clash with
     * the property getters and keep their Kotlin names in Java.
     */
    @JvmStatic fun userId(): String = userId
    @JvmStatic fun currentUserId(): String = userId
    @JvmStatic fun getCurrentUserId(): String = userId
    @JvmStatic fun accountId(): String = userId
    @JvmStatic fun getAccountId(): String = userId
    @JvmStatic fun getPersonId(): String = userId
    @JvmStatic fun getStaffId(): String = userId
    @JvmStatic fun staffId(): String = userId
    @JvmStatic fun getTeacherId(): String = userId
    @JvmStatic fun getParentId(): String = userId
    @JvmStatic fun parentId(): String = userId
    @JvmStatic fun familyId(): String = userId

    /**
     * All of these return token, so they all follow whatever key token reads.
     */
    @JvmStatic fun token(): String = token
    @JvmStatic fun getUserToken(): String = token
    @JvmStatic fun getAccessToken(): String = token
    @JvmStatic fun accessToken(): String = token
    @JvmStatic fun getAuthToken(): String = token
    @JvmStatic fun authToken(): String = token
    @JvmStatic fun getUserJwt(): String = token
    @JvmStatic fun getCurrentToken(): String = token
    @JvmStatic fun getSessionToken(): String = token
    @JvmStatic fun getSessionId(): String = token
    @JvmStatic fun getSyncToken(): String = token

    /**
     * The id aliases here read the centre id, while getCentre and getDisplayName return the
     * centre's name instead.
     */
    @JvmStatic fun centreId(): String = centreId
    @JvmStatic fun getCenterId(): String = centreId
    @JvmStatic fun getCurrentInstituteId(): String = centreId
    @JvmStatic fun getCurrentCentreId(): String = centreId
    @JvmStatic fun getSiteId(): String = centreId
    @JvmStatic fun getBranchId(): String = centreId
    @JvmStatic fun authorizedCenterId(): String = centreId
    @JvmStatic fun serviceId(): String = centreId
    @JvmStatic fun getCompanyId(): String = centreId
    @JvmStatic fun getCentre(): String = centreName
    @JvmStatic fun getDisplayName(): String = centreName

    /**
     * Four names for the stored centre alias, one of which serves as the prefix for image folders.
     */
    @JvmStatic fun getCentreAlias(): String = pref("pref_centre_alias")
    @JvmStatic fun getAlias(): String = pref("pref_centre_alias")
    @JvmStatic fun alias(): String = pref("pref_centre_alias")
    @JvmStatic fun imageFolderPrefix(): String = pref("pref_centre_alias")

    @JvmStatic fun userName(): String = userName
    @JvmStatic fun username(): String = username
    @JvmStatic fun userType(): String = userType
    /**
     * firstName and surname return the raw parts, which may be empty, unlike the joined full name.
     */
    @JvmStatic fun firstName(): String = pref("pref_first_name")
    @JvmStatic fun surname(): String = pref("pref_surname")
    @JvmStatic fun getName(): String = fullName()
    @JvmStatic fun getParentName(): String = fullName()
    @JvmStatic fun getFullName(): String = fullName()

    /** The report listing's header shows the signed-in user's name. */
    @JvmStatic fun getHeaderText(): String = fullName()
    @JvmStatic fun getEmail(): String = pref("pref_email")
    @JvmStatic fun getPassword(): String = String(Base64.decode(pref("pref_password_1"), Base64.DEFAULT))
    @JvmStatic fun getRoleName(): String = userType
    @JvmStatic fun getRole(): String = userType
    @JvmStatic fun getAccountType(): String = userType
    /**
     * getStaffType and getRoleId read the staff type key, which is a different key from the user
     * type key that getRole reads.
     */
    @JvmStatic fun getStaffType(): String = pref("pref_staff_type")
    @JvmStatic fun getRoleId(): String = pref("pref_staff_type")
    @JvmStatic fun getRoomId(): String = pref("pref_room_id")
    @JvmStatic fun getClassId(): String = pref("pref_room_id")
    /**
     * Returns the stored child ids string exactly as saved; nothing here splits it into separate
     * ids.
     */
    @JvmStatic fun getStudentId(): String = pref("pref_child_ids")
    @JvmStatic fun getProgramId(): String = pref("pref_program_id")
    /**
     * All three device getters return the one stored push user id value.
     */
    @JvmStatic fun deviceId(): String = pref("pref_one_signal_user_ud")
    @JvmStatic fun getDeviceId(): String = pref("pref_one_signal_user_ud")
    @JvmStatic fun getDeviceToken(): String = pref("pref_one_signal_user_ud")
    @JvmStatic fun getMerchantId(): String = pref("pref_merchant_id")
    @JvmStatic fun getConfigUrl(): String = pref("PREF_CONFIG_APP_URL")
    /**
     * The country is whatever is stored as the centre's location.
     */
    @JvmStatic fun getCountry(): String = pref("pref_centre_location")
    @JvmStatic fun getKey(): String = pref("pref_key")
    @JvmStatic fun getTokenKey(): String = pref("pref_key")
    @JvmStatic fun getSessionKey(): String = pref("pref_key")
    /**
     * appKey reads the centre alias, not the pref_key entry that getKey reads.
     */
    @JvmStatic fun appKey(): String = pref("pref_centre_alias")
    @JvmStatic fun getEncryptKey(): String = pref("pref_user_tkn")
    @JvmStatic fun getProfilePicture(): String = pref("pref_user_image")
    @JvmStatic fun getPicture(): String = pref("pref_user_image")
    @JvmStatic fun getUserImage(): String = pref("pref_user_image")
    @JvmStatic fun getOtherUserProfile(): String = pref("pref_other_user_profile")
    @JvmStatic fun getSignature(): String = pref("pref_signature")
    /**
     * Builds a new name on each call from the user id and the current milliseconds: user id 42 at
     * 1234 ms gives signature_42_1234.png. Two calls in the same millisecond give the same name.
     */
    @JvmStatic fun signatureFileName(): String = "signature_" + userId + "_" + System.currentTimeMillis() + ".png"

    /** Wraps the context so its resources follow the saved language; an empty one keeps the device's. */
    @JvmStatic
    fun applyLanguage(base: Context, language: String): Context {
        // An empty code returns base untouched and leaves the default locale unchanged.
        if (language.isEmpty()) return base
        val locale = Locale(language)
        // Also changes the process-wide default locale, so formatting elsewhere follows the
        // language, not only this context's resources.
        Locale.setDefault(locale)
        // Copies the base configuration so that the base context's own configuration is not
        // modified.
        val configuration = Configuration(base.resources.configuration)
        configuration.setLocale(locale)
        // Only the returned context carries the new locale; base keeps its old configuration.
        return base.createConfigurationContext(configuration)
    }
}
