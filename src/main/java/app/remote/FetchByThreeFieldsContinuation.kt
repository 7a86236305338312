package app.remote

/**
 * Calls getStaffReflections; the access string is the last of three arguments.
 */
suspend fun ApiService2.FetchByThreeFieldsContinuation(param: String, param2: String, access: String) = api.getStaffReflections(param, param2, access)
