/*
 * Calls api.getPersonalTimesheet with three strings and the access string last, and returns its
 * result under the declared type Response<List<TimeSheetEntity>>.
 */
package app.remote

import com.google.gson.JsonElement
import retrofit2.Response
import au.com.dortelio.entity.TimeSheetEntity

suspend fun ApiService2.SaveFourFieldsContinuation(param: String, param2: String, param3: String, access: String): Response<List<TimeSheetEntity>> {
    return api.getPersonalTimesheet(param, param2, param3, access)
}
