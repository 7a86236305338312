/*
 * Passes four strings plus limit and offset, unchanged and ordered, to
 * holder.api.getNotifications.
 */
package app.remote

suspend fun GetNotificationsCall(
	holder: ApiService2,
	a: String, b: String, c: String, d: String,
	limit: Int, offset: Int,
) = holder.api.getNotifications(a, b, c, d, limit, offset)
