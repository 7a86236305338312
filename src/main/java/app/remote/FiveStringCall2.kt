/*
 * Forwards five strings, in order, to getDailyStatsV2 and returns its untyped result.
 */
package app.remote

suspend fun FiveStringCall2(service: ApiService2, arg1: String, arg2: String, arg3: String, arg4: String, arg5: String): Any? = service.api.getDailyStatsV2(arg1, arg2, arg3, arg4, arg5)
