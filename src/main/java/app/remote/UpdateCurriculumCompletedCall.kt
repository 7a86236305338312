/*
 * Hands the JSON body unchanged to holder.api.updateCurriculumCompleted and returns its result.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun UpdateCurriculumCompletedCall(holder: ApiService2, payload: JsonObject) =
	holder.api.updateCurriculumCompleted(payload)
