/*
 * Gives the Retrofit interface one wrapper class. It is reached under three type aliases and three
 * self-referencing fields, so every call site's spelling lands on the same object. Retrofit
 * methods come through Kotlin delegation to the given instance, and all six run methods funnel
 * into safeApiCall.
 */
package app.remote

import app.result.IdNameParams
import app.result.ObjectParams
import app.result.OptionalParams
import retrofit2.Response

/** The call functions of this package take the same holder under this name. */
typealias ApiService2 = ApiService

/** The repositories that read the backend as a data source hold the same holder. */
typealias RemoteDataSource = ApiService

/**
 * The backend: its Retrofit interface, which this object also is (service, api and apiService
 * are this object, under the names the calls use), and a safe way to run a call. A successful
 * response gives ObjectParams with the body, a failed one IdNameParams with the HTTP message, an
 * exception IdNameParams with its message. (An IdNameParams id is a string resource the screens
 * show, so no HTTP code goes there.)
 */
open class ApiService(retrofit: app.result.ApiService) : app.result.ApiService by retrofit {

    /**
     * Points back at this object, so holder.api.someCall() reaches the delegated Retrofit method.
     */
    @JvmField
    val service: ApiService = this

    @JvmField
    val api: ApiService = this

    @JvmField
    val apiService: ApiService = this

    suspend fun safeApiCall(call: suspend () -> Any?): OptionalParams = try {
        // An already wrapped result passes through untouched, so a block that returns
        // OptionalParams is not wrapped twice. Any other value, null included, becomes
        // ObjectParams. A successful Response may still carry a null body.
        when (val response = call()) {
            is Response<*> -> if (response.isSuccessful) {
                ObjectParams(response.body())
            } else {
                IdNameParams(null, response.message())
            }
            is OptionalParams -> response
            else -> ObjectParams(response)
        }
    } catch (e: Exception) {
        // Only Exception is caught, so Errors still propagate.
        IdNameParams(null, e.message)
    }

    suspend fun execute(call: suspend () -> Any?) = safeApiCall(call)

    suspend fun call(call: suspend () -> Any?) = safeApiCall(call)

    suspend fun request(call: suspend () -> Any?) = safeApiCall(call)

    suspend fun syncJson(call: suspend () -> Any?) = safeApiCall(call)

    suspend fun v(call: suspend () -> Any?) = safeApiCall(call)

    suspend fun safeCall(call: suspend () -> Any?) = safeApiCall(call)
}
