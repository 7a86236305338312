/*
 * Forwards the JSON body as-is to service.updateChecklist, returning that call's result.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun ApiService2.updateChecklistCall(body: JsonObject) = service.updateChecklist(body)
