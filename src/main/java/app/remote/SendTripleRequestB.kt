package app.remote

import au.com.dortelio.entity.FormBuilderEntity
import retrofit2.Response

/**
 * The three strings are forwarded in order with no checking, to the centre's forms
 * (centre/forms/{centreid}/{uid}/{tkn}; getCentreForms was that call under another name).
 */
suspend fun sendTripleRequestB(
    repository: ApiService2,
    part1: String,
    part2: String,
    part3: String
): Response<List<FormBuilderEntity>> {
    return repository.apiService.getForms(part1, part2, part3)
}
