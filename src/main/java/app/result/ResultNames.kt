/*
 * Gives one result type several names, so any alias accepts the values of every other. An
 * ObjectParams holding 3, mapped by { (it as Int) + 1 }, becomes an ObjectParams holding 4.
 */
package app.result

// The backend call's result, under the names its collectors use for it.
typealias IApiStatus = OptionalParams
typealias ResultParams = OptionalParams
typealias ApiResult = OptionalParams
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias JsonBodyHandler<T> = OptionalParams
/**
 * T is ignored, so Result<String> and Result<Int> are both plain OptionalParams.
 */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias Result<T> = OptionalParams

/** The result with an ObjectParams' value mapped by transform; any other result as it was. */
inline fun OptionalParams.mapOptional(transform: (Any?) -> Any?): OptionalParams =
    if (this is ObjectParams) ObjectParams(transform(optionalValue)) else this

/** The same mapping, under the name the check-in update uses. */
inline fun OptionalParams.mapOptionalData(transform: (Any?) -> Any?): OptionalParams = mapOptional(transform)
