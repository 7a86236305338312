/*
 * Passes the three strings, in order, to getPolicies and returns the result as Any?.
 */
package app.remote

suspend fun ThreeStringCallB2(service: ApiService2, arg1: String, arg2: String, arg3: String): Any? = service.api.getPolicies(arg1, arg2, arg3)
