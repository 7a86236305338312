package app.remote

/**
 * Argument order must match getRalbeVik (centre id, user id, token), since all three are plain
 * Strings with no named checks.
 */
suspend fun ThreeStringCallA(service: ApiService2, arg1: String, arg2: String, arg3: String): Any? = service.api.getRalbeVik(arg1, arg2, arg3)
