package app.remote

/**
 * Passes the three strings, in order, to getUploadTags and returns the result as Any?.
 */
suspend fun ThreeStringCallE(service: ApiService2, arg1: String, arg2: String, arg3: String): Any? = service.api.getUploadTags(arg1, arg2, arg3)
