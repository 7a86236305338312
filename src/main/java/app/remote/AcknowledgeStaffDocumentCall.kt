package app.remote

import com.google.gson.JsonObject

/**
 * Thin passthrough to a single `ApiService2` endpoint that
 * takes a raw `JsonObject` body. There is no domain logic
 * in any of these calls.
 */
suspend fun AcknowledgeStaffDocumentCall(holder: ApiService2, payload: JsonObject) =
	holder.api.acknowledgeStaffDocument(payload)
