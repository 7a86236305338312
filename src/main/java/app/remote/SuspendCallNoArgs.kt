package app.remote

/** The video feed of the schooling screen, as XML (getVideoFeed). */
suspend fun SuspendCallNoArgs(holder: ApiService2) = holder.api.getVideoFeed()
