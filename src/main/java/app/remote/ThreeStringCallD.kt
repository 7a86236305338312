/*
 * Passes the three strings, in order, to getUsefulWebsites and returns the result as Any?.
 */
package app.remote

suspend fun ThreeStringCallD(service: ApiService2, arg1: String, arg2: String, arg3: String): Any? = service.api.getUsefulWebsites(arg1, arg2, arg3)
