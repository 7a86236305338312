package app.sync

import androidx.camera.extensions.internal.sessionprocessor.f_2
import app.remote.SuspendStringCallC
import app.resources2.StringResources
import app.result.IdNameParams
import app.result.ObjectParams
import au.com.dortelio.domain.model.ChildTagModel
import au.com.dortelio.entity.ChildTagEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.FlowCollector
import nq.k0_2

suspend fun FlowCollector<Any>.fetchChildTags(
    userApiClient: CentreApi,
    centreId: String,
    userId: String,
    token: String,
) {
    val service = userApiClient.source

    val response = service.api.execute(
        SuspendStringCallC(
            service.api,
            centreId,
            userId,
            token,
        )
    )

    // A missing value makes rawString null, which is passed to the f_2.l check.
    val data = response.optionalValue as k0_2?
    val rawString = data?.l()

    if (f_2.l(rawString)) {
        // A TypeToken keeps the ArrayList element type for Gson, which would otherwise lose it to
        // erasure.
        val list = Gson().fromJson<ArrayList<ChildTagEntity>>(rawString, object : TypeToken<ArrayList<ChildTagEntity>>() {}.type)

        // A null parse result becomes an empty list; missing ids or tags become empty strings.
        emit(ObjectParams(list?.map {
            ChildTagModel(
                childId = it.id.orEmpty(),
                tag = it.tag.orEmpty(),
            )
        } ?: ArrayList<ChildTagModel>()))
    } else {
        // Failure emits two values, the invalid_user marker and then the response's name.
        emit(IdNameParams(StringResources.invalid_user, null))
        emit(IdNameParams(null, response.optionalName))
    }
}
