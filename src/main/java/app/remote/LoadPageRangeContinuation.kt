/*
 * Suspends on api.getStaffNotifications with three strings and then two ints, keeping their order,
 * and returns its Response holding a list of NotificationEntity.
 */
package app.remote

import au.com.dortelio.entity.NotificationEntity
import retrofit2.Response

suspend fun ApiService2.LoadPageRangeContinuation(param1: String, param2: String, param3: String, param4: Int, param5: Int): Response<List<NotificationEntity>> {
    return api.getStaffNotifications(param1, param2, param3, param4, param5)
}
