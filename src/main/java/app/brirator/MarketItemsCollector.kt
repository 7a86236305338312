package app.brirator

import app.result.ApiResult
import app.ui.base.mapResult
import au.com.dortelio.ui.lanlenix.list.MarketViewModel

/**
 * Publishes the API result into mutableListings through the shared mapResult mapping.
 */
internal suspend fun MarketViewModel.collectMarketItems(item: ApiResult) =
    mapResult(mutableListings, item)
