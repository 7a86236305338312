package app.remote

/**
 * Argument order matters: first through fourth go to getChildMedications in that order.
 */
suspend fun fourStringLookupCoroutine(
    holder: ApiService2,
    first: String,
    second: String,
    third: String,
    fourth: String
): Any? {
    return holder.api.getChildMedications(first, second, third, fourth)
}
