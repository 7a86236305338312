/*
 * Passes the four strings, in order, to getMediaDetails and returns the result as Any?.
 */
package app.remote

suspend fun FourStringCallB(service: ApiService2, arg1: String, arg2: String, arg3: String, arg4: String): Any? = service.api.getMediaDetails(arg1, arg2, arg3, arg4)
