/*
 * Loads one page of a child's media and emits it to a flow collector after an empty marker. The
 * equal flag chooses between the filtered-media call and the media-update call. Either result is
 * read as raw JSON text, parsed with Gson into MediaEntity items and mapped to models.
 */
package app.sync

import androidx.camera.extensions.internal.sessionprocessor.f_2
import au.com.dortelio.entity.MediaEntity
import app.resources2.StringResources
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

suspend fun FlowCollector<Any>.fetchMedia(
    equal: Boolean,
    repository: ReportRepository,
    centreId: String,
    appliedBy: String,
    token: String,
    childId: String,
    pageCount: Int,
    pageSize: Int
) {
    emit(EmptyParams())

    val result = if (equal) {
        repository.source.getFilteredMedia(
            pageCount = pageCount, pageSize = pageSize,
            appliedBy = appliedBy, token = token, centreId = centreId, itemId = childId
        )
    } else {
        // Child ids starting with "childid_" use the "getfiltered" mode and all other ids use
        // "freemium". The page number is passed here as page, where the call above takes it as
        // pageCount.
        repository.source.getMediaUpdate(
            childId = childId, pageSize = pageSize, page = pageCount,
            mode = if (childId.startsWith("childid_")) "getfiltered" else "freemium",
            appliedBy = appliedBy, token = token, centreId = centreId
        )
    }

    when (result) {
        is ObjectParams -> {
            val responseBody = result.optionalValue as ResponseBody?
            val nappies = responseBody?.string()

            if (!f_2.l(nappies)) {
                emit(IdNameParams(StringResources.invalid_user))
                return
            }

            val token = object : TypeToken<List<MediaEntity?>>() {}.type
            // Any parse failure becomes an empty list, including a null result that fails the !!,
            // so a success always emits a list.
            val nappyList = try {
                Gson().fromJson<List<MediaEntity>>(nappies, token)!!
            } catch (ex: Exception) {
                emptyList()
            }

            emit(ObjectParams(nappyList.map { it.toModel() }))
        }

        else -> emit(IdNameParams(result.optionalId, result.optionalName))
    }
}
