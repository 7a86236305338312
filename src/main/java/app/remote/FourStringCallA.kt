/*
 * Passes the four strings, in order, to getDevMilestones and returns the result as Any?.
 */
package app.remote

suspend fun FourStringCallA(service: ApiService2, arg1: String, arg2: String, arg3: String, arg4: String): Any? = service.api.getDevMilestones(arg1, arg2, arg3, arg4)
