/*
 * Forwards the four strings, then pageIndex and pageSize, to holder.api.getCentreMedication in
 * that order, returning its result untyped.
 */
package app.remote

suspend fun pagedFourStringCoroutine(
    holder: ApiService2,
    first: String,
    second: String,
    third: String,
    fourth: String,
    pageIndex: Int,
    pageSize: Int
): Any? {
    return holder.api.getCentreMedication(
        first,
        second,
        third,
        fourth,
        pageIndex,
        pageSize
    )
}
