/*
 * Sends the JSON body unchanged through service.inviteFamily, returning that call's result.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun ApiService2.inviteFamilyCall(body: JsonObject) = service.inviteFamily(body)
