package app.remote

/**
 * Calls getReflections (the list of ReflectionEntity); the access string is the last of three
 * arguments.
 */
suspend fun ApiService2.FetchByThreeFieldsContinuation(param: String, param2: String, access: String) = api.getReflections(param, param2, access)
