/*
 * Passes the access string first, then two strings, to api.getQip.
 */
package app.remote

suspend fun ApiService2.FetchByThreeIdsContinuation(access: String, param: String, param2: String) = api.getQip(access, param, param2)
