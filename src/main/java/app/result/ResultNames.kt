package app.result

// The backend call's result, under the names its collectors use for it.
typealias IApiStatus = OptionalParams
typealias ResultParams = OptionalParams
typealias ApiResult = OptionalParams
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias JsonBodyHandler<T> = OptionalParams
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias Result<T> = OptionalParams
