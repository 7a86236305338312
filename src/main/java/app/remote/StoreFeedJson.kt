/*
 * Passes the JSON body to service.updateSwapShopItem and returns its result unchanged.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun storeFeedJson(
    components: ApiService,
    body: JsonObject,
): Any? =
    components.service.updateSwapShopItem(body)
