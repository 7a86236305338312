/*
 * Both members forward to ViewUtils; prefs is read anew on each access and may be null.
 */
package app.ui.util

import android.content.SharedPreferences

/** ViewUtils' preferences and their writer, under the name the listing screen uses. */
object PreferenceHelper {
    @JvmStatic
    val prefs: SharedPreferences? get() = ViewUtils.prefs

    @JvmStatic
    fun putStringPref(key: String, value: String?) = ViewUtils.putStringPref(key, value)
}
