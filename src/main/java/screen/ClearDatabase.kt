/*
 * Runs ClearDatabaseCoroutine's body directly through invokeSuspend with Unit, suspending the
 * caller until it returns.
 */
package screen

import app.ui.base.ClearDatabaseCoroutine
import au.com.dortelio.ui.base.BaseActivity

/** Deletes the signed-in account's rows from the local database, on signing out. */
suspend fun clearDatabase(activity: BaseActivity<*>) {
    ClearDatabaseCoroutine(activity, null).invokeSuspend(Unit)
}
