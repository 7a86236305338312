/*
 * Suspends while addSwapShopComment receives the JsonObject as given, then returns its result.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun JsonCallOne(service: ApiService2, payload: JsonObject): Any? = service.api.addSwapShopComment(payload)
