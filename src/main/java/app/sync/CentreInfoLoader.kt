/*
 * Loads a centre's info list as a flow. loadCentreInfo first emits EmptyParams, then runs a
 * QuadStringStorer call through source.source.execute. It finishes by emitting one more value: an
 * IdNameParams on failure or an ObjectParams of mapped info models. CentreInfoLoader stores the
 * arguments and runs that sequence on the collector it is invoked with.
 */
package app.sync

import app.mapper.toInfoModel
import app.remote.QuadStringStorer
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import au.com.dortelio.entity.InfoEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

internal suspend fun FlowCollector<Any?>.loadCentreInfo(
    source: PostRepository,
    centreId: String,
    childId: String,
    childName: String,
    child: String,
) {
    emit(EmptyParams())
    val request = source.source
        .execute { QuadStringStorer(source.source, centreId, child, childId, childName).call() }
    // Any result that is not ObjectParams ends the flow after passing on its optionalId and
    // optionalName.
    if (request !is ObjectParams) {
        emit(IdNameParams(request.optionalId, request.optionalName))
        return
    }
    emit(
        ObjectParams(
            (request.optionalValue as List<InfoEntity>?)?.map {
                it.toInfoModel()
            }
        )
    )
}

/** The block PostRepository runs as a flow (loadCentreInfo). */
class CentreInfoLoader(
    private val source: PostRepository,
    private val centreId: String,
    private val childId: String,
    private val childName: String,
    private val child: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.loadCentreInfo(source, centreId, childId, childName, child)
    }
}
