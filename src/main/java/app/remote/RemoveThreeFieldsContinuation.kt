/*
 * Passes two strings, then the access string last, to api.getAllStaff.
 */
package app.remote

suspend fun ApiService2.RemoveThreeFieldsContinuation(param: String, param2: String, access: String) = api.getAllStaff(param, param2, access)
