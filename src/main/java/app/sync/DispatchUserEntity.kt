/*
 * Runs a StoreAccountAction built from the user and host on the IO dispatcher and returns whatever
 * that block yields.
 */
package app.sync

import androidx.fragment.app.d0_2
import au.com.dortelio.entity.UserEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun dispatchUserEntity(
    param: UserEntity,
    host: d0_2
) = withContext(Dispatchers.IO, StoreAccountAction(param, host, null) as suspend CoroutineScope.() -> Any?)
