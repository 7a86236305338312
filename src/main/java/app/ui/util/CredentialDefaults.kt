package app.ui.util

/** The credentials stored for an account that was logged in without a password of its own. */
object CredentialDefaults {

    /** A single sign-on login has no password, so the saved account gets an empty one. */
    @JvmStatic
    fun fallbackPassword(): String = ""
}
