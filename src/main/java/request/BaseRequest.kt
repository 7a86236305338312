package request

import app.sync.PostRequests
import com.google.gson.JsonObject

/** A new, empty request body; the caller adds the session fields and the request's own. */
fun PostRequests.buildBaseRequest(): JsonObject = JsonObject()
