/*
 * Forwards three strings, in order, to holder.api.getTemperatureReport and returns its result.
 */
package app.remote

suspend fun GetTemperatureReportCall(holder: ApiService2, a: String, b: String, c: String) =
	holder.api.getTemperatureReport(a, b, c)
