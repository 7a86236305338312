/*
 * Suspends and hands the JsonObject body as given to api.addCheckoutComments, returning its
 * result.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun ApiService2.jsonCallG(body: JsonObject) = api.addCheckoutComments(body)
