/*
 * Each getter reads UserSession anew on every call, and @JvmStatic lets Java call the getters as
 * static methods.
 */
package data

import session.UserSession

/** The session values the program screens send with their requests. */
object Repo {
    @JvmStatic
    fun getCentreId(): String = UserSession.centreId

    @JvmStatic
    fun getProgramUserId(): String = UserSession.userId

    @JvmStatic
    fun getProgramToken(): String = UserSession.token
}
