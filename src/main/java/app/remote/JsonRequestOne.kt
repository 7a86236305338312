/*
 * Each suspending invoke sends the held JSON to submitExperienceEvaluation and returns its result.
 */
package app.remote

import com.google.gson.JsonObject

class JsonRequestOne(private val service: ApiService, private val json: JsonObject) {
    suspend operator fun invoke() = service.api.submitExperienceEvaluation(json)
}
