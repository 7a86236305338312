/*
 * Suspends and passes the single key unchanged to api.getCentreConfig, returning its result.
 */
package app.remote

suspend fun ApiService2.stringCall(key: String) = api.getCentreConfig(key)
