/*
 * Reports whether UserSession holds a non-empty token, read anew on every access; the token's
 * contents are not inspected.
 */
package utils

import session.UserSession

/**
 * Tells whether the app holds a session token to call the backend with.
 */
object JwtUtils {
    val isJwtValid: Boolean
        get() = UserSession.token.isNotEmpty()
}
