/*
 * Passes the JSON body to service.loginStaffByPin and returns its result unchanged.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun submitFeedJson(
    components: ApiService,
    body: JsonObject,
): Any? =
    components.service.loginStaffByPin(body)
