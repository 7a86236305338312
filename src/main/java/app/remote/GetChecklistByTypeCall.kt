package app.remote

/**
 * Thin passthrough to a single [ApiService2] endpoint that
 * takes four string arguments. There is no domain logic in
 * any of these calls.
 */
suspend fun GetChecklistByTypeCall(
	holder: ApiService2,
	a: String, b: String, c: String, d: String,
) = holder.api.getChecklistByType(a, b, c, d)
