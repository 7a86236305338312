/*
 * Passes the access string first, then three strings, to api.getPolicyDocument.
 */
package app.remote

suspend fun ApiService2.FetchByFourIdsContinuation(access: String, param: String, param2: String, param3: String) = api.getPolicyDocument(access, param, param2, param3)
