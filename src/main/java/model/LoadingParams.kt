package model

import app.model.OptionalParams

/**
 * A screen state in the named form the library screens write it: loading, a result's data, or an
 * error message.
 */
fun LoadingParams(loading: Boolean = false, data: Any? = null, error: String? = null): OptionalParams =
    OptionalParams(loading, false, null, error, data, 0)
