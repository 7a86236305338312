/*
 * Passes three strings, then the access string last, to api.getRoster in that order.
 */
package app.remote

suspend fun ApiService2.FetchByFourFieldsContinuation(param: String, param2: String, param3: String, access: String) = api.getRoster(param, param2, param3, access)
