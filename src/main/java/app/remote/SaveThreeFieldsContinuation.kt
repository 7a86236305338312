/*
 * Passes two strings, then the access string last, to api.getPersonalDocuments.
 */
package app.remote

suspend fun ApiService2.SaveThreeFieldsContinuation(param: String, param2: String, access: String) = api.getPersonalDocuments(param, param2, access)
