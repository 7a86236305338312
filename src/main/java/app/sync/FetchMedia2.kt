/*
 * Fetches one media post. After an EmptyParams, a FourStringCallB with the centre, user, token and
 * media id runs through the repository's api. The result is emitted as an ObjectParams wrapping a
 * PostDetailResult, which also carries isTouchEnterprise. FetchMedia2 stores the arguments and
 * runs these steps on a collector.
 */
package app.sync

import app.mapper.EntityMapper
import app.postdetail.PostDetailResult
import app.remote.FourStringCallB
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import au.com.dortelio.entity.MediaEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

suspend fun FlowCollector<Any>.fetchMedia2(
    useCase: ReportRepository,
    centreId: String,
    userId: String,
    token: String,
    mediaId: String,
    isTouchEnterprise: Boolean,
) {
    emit(EmptyParams())

    val dailyInfoService = useCase.source

    val response = dailyInfoService.api.execute { FourStringCallB(dailyInfoService.api, centreId, userId, token, mediaId) }
    // A failed response emits only its name and ends the flow with no PostDetailResult.
    if (response !is ObjectParams) {
        emit(
            IdNameParams(null, response.optionalName)
        )
        return
    }
    val post = response.optionalValue as MediaEntity?
    emit(
        ObjectParams(if ((post?.result ?: "") == "media_not_found") {
                PostDetailResult(null, isTouchEnterprise)
            } else {
                PostDetailResult(post?.let { it1 -> EntityMapper.toMediaModel(it1) }, isTouchEnterprise)
            })
    )
}

/** The block PostDetailViewModel runs as a flow (fetchMedia2). */
class FetchMedia2(
    private val useCase: ReportRepository,
    private val centreId: String,
    private val userId: String,
    private val token: String,
    private val mediaId: String,
    private val isTouchEnterprise: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any>) {
        collector.fetchMedia2(useCase, centreId, userId, token, mediaId, isTouchEnterprise)
    }
}
