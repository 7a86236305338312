/*
 * Passes the three strings, in order, to getUnreadMessages and returns the result as Any?.
 */
package app.remote

suspend fun ThreeStringCallC(service: ApiService2, arg1: String, arg2: String, arg3: String): Any? = service.api.getUnreadMessages(arg1, arg2, arg3)
