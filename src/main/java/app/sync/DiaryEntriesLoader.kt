/*
 * Fetches a user's diary entries for a centre and emits them as diary models. The raw response
 * body is read as text and checked with f_2.l. When that check passes, the text is parsed with
 * Gson into DiaryEntity records and mapped. When it does not, invalid_user is emitted.
 */
package app.sync

import androidx.camera.extensions.internal.sessionprocessor.f_2
import app.mapper.toDiaryModel
import app.result.IApiStatus
import app.result.IdNameParams
import app.result.ObjectParams
import app.resources2.StringResources
import au.com.dortelio.entity.DiaryEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

internal class DiaryEntriesLoader(
    private val repository: ChildRepository,
    private val centreId: String,
    private val userId: String,
    private val token: String
) : suspend (FlowCollector<IApiStatus>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<IApiStatus>) {
        val apiClient = repository.source
        when (val apiStatus = apiClient.execute { apiClient.getDiaries(centreId, userId, token) }) {
            is ObjectParams -> {
                // The body can be read only once; a null value gives null text before the check.
                val json = (apiStatus.optionalValue as ResponseBody?)?.string()
                if (f_2.l(json)) {
                    val type = object : TypeToken<MutableList<DiaryEntity>>() {}.type
                    // A parse failure becomes an empty list, so collectors get an empty success
                    // instead of an error; a null parse result is emitted as null data.
                    val data = try {
                        Gson().fromJson<MutableList<DiaryEntity>>(json, type)?.map {
                            it.toDiaryModel()
                        }
                    } catch (e: Exception) {
                        arrayListOf()
                    }
                    collector.emit(ObjectParams(data))
                } else {
                    collector.emit(IdNameParams(StringResources.invalid_user))
                }
            }

            else -> collector.emit(IdNameParams(null, apiStatus.optionalName))
        }
    }
}
