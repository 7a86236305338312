/*
 * Passes three strings, then the access string last, to api.getStaff.
 */
package app.remote

suspend fun ApiService2.QueryFourFieldsContinuation(param: String, param2: String, param3: String, access: String) = api.getStaff(param, param2, param3, access)
