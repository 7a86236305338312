package app.remote

import au.com.dortelio.entity.FormBuilderEntity
import retrofit2.Response

/**
 * The four strings go through in the same order they were given, to one form of the centre
 * (centre/forms/form/{centreid}/{uid}/{tkn}/{formid}; getCentreForm was that call under another
 * name).
 */
suspend fun sendQuadRequest(
    repository: ApiService2,
    part1: String,
    part2: String,
    part3: String,
    part4: String
): Response<List<FormBuilderEntity>> {
    return repository.apiService.getForm(part1, part2, part3, part4)
}
