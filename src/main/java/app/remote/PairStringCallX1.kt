package app.remote

/** The weather at the centre's location (getCentreWeather). */
suspend fun PairStringCallX1(holder: ApiService2, centreId: String, location: String) =
    holder.api.getCentreWeather(centreId, location)
